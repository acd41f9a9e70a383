/*
 * Holds the views of a page with a ConstraintLayout root and nine children: six ImageViews in
 * numbered pairs (ivIndex, ivSketch, ivTrace) and three TextViews (tvContent1, tvContent2,
 * tvTitle). Both inflate overloads inflate the layout, optionally attach it, and funnel into bind.
 * bind looks up all nine children in declaration order, stops at the first that is absent and
 * throws with its ID. Only when every lookup succeeds does it call the private constructor, so an
 * instance bind returns holds no null field.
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

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndex1;

  @NonNull
  public final ImageView ivIndex2;

  @NonNull
  public final ImageView ivSketch1;

  @NonNull
  public final ImageView ivSketch2;

  @NonNull
  public final ImageView ivTrace1;

  @NonNull
  public final ImageView ivTrace2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path to an instance. Its argument order
   * matches the lookup order in bind.
   */
  private ItemTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndex1,
      @NonNull ImageView ivIndex2, @NonNull ImageView ivSketch1, @NonNull ImageView ivSketch2,
      @NonNull ImageView ivTrace1, @NonNull ImageView ivTrace2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndex1 = ivIndex1;
    this.ivIndex2 = ivIndex2;
    this.ivSketch1 = ivSketch1;
    this.ivSketch2 = ivSketch2;
    this.ivTrace1 = ivTrace1;
    this.ivTrace2 = ivTrace2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView below attaches the
    // view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching so that a break carries the failing ID. For example, if
      // ivIndex1 and ivIndex2 are found but ivSketch1 is not, id holds R.id.ivSketch1 at the
      // break, and the six later views are never looked up.
      id = R.id.ivIndex1;
      ImageView ivIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex1 == null) {
        break missingId;
      }

      id = R.id.ivIndex2;
      ImageView ivIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex2 == null) {
        break missingId;
      }

      id = R.id.ivSketch1;
      ImageView ivSketch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSketch1 == null) {
        break missingId;
      }

      id = R.id.ivSketch2;
      ImageView ivSketch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSketch2 == null) {
        break missingId;
      }

      id = R.id.ivTrace1;
      ImageView ivTrace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrace1 == null) {
        break missingId;
      }

      id = R.id.ivTrace2;
      ImageView ivTrace2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrace2 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTutorialBinding((ConstraintLayout) rootView, ivIndex1, ivIndex2, ivSketch1,
          ivSketch2, ivTrace1, ivTrace2, tvContent1, tvContent2, tvTitle);
    }
    // getResourceName converts the int ID into a readable name, such as package:id/ivSketch1, for
    // the message. This shows which of the nine children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
