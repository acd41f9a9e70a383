/*
 * Holds the views of a page layout with a ConstraintLayout root: two TextViews, content and title,
 * and an ImageView, ivOnboarding. inflate(inflater) delegates with no parent. The three-argument
 * form inflates, attaches if requested, and passes the root to bind. bind looks up content,
 * ivOnboarding and title in that order and constructs the instance only once all three are found.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvavio.ardrawing.draw.trace.sketch.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final TextView title;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivOnboarding, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivOnboarding = ivOnboarding;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, provides layout params without the view being added. The explicit addView
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If content is missing, ivOnboarding and title are
      // never searched, and the exception names content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, content, ivOnboarding, title);
    }
    // The int ID is turned into its full resource name, such as package:id/title, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
