/*
 * Holds the views of a list item with a ConstraintLayout root, which is also exposed as
 * categoriesParent, plus ivCategory and tvCategoryName found beneath it. inflate(inflater)
 * delegates with a null parent and no attaching. The three-argument inflate inflates, attaches if
 * asked, then hands the root to bind. bind looks up the two children in order and either builds
 * the instance or throws, naming the first absent ID.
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

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoriesParent;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesParent, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoriesParent = categoriesParent;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // categoriesParent is the root itself, cast rather than looked up, so it cannot be missing
      // and is the same object getRoot returns. A root of another type throws ClassCastException
      // here, before any ID lookup.
      ConstraintLayout categoriesParent = (ConstraintLayout) rootView;

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemCategoriesListBinding((ConstraintLayout) rootView, categoriesParent,
          ivCategory, tvCategoryName);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry. For
    // example, a missing tvCategoryName yields a message ending in id/tvCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
