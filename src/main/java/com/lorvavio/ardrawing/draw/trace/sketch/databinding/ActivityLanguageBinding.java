/*
 * Inflates the language screen's layout and finds its back icon and the recycleLanguage list,
 * failing fast if either id is absent. Instances come only from bind, reached directly or through
 * either inflate overload, so neither field is ever null.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvavio.ardrawing.draw.trace.sketch.R;

/**
 * Typed handles to the views of R.layout.activity_language.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleLanguage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleLanguage = recycleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout's root.
    // Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after ivBack was found, so a layout missing both ids reports ivBack, the
      // first one checked.
      id = R.id.recycleLanguage;
      RecyclerView recycleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recycleLanguage == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, ivBack, recycleLanguage);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
