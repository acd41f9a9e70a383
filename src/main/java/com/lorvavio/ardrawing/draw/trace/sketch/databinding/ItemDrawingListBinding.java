/*
 * Holds the views of a list item with a ConstraintLayout root, exposed again as categoriesParent,
 * and one ImageView child, ivCategory. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind casts the root and looks up the single child,
 * throwing a NullPointerException that names the ID if it is absent.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvavio.ardrawing.draw.trace.sketch.R;

public final class ItemDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoriesParent;

  @NonNull
  public final ImageView ivCategory;

  private ItemDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesParent, @NonNull ImageView ivCategory) {
    this.rootView = rootView;
    this.categoriesParent = categoriesParent;
    this.ivCategory = ivCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // No lookup is needed here because the root is the field's value. A non-ConstraintLayout
      // root fails with ClassCastException.
      ConstraintLayout categoriesParent = (ConstraintLayout) rootView;

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      // When this break runs, id still holds R.id.ivCategory, so the exception below names that
      // view.
      if (ivCategory == null) {
        break missingId;
      }

      return new ItemDrawingListBinding((ConstraintLayout) rootView, categoriesParent, ivCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
