/*
 * Binds the drawing-list screen's layout to its back button, title label and list. inflate builds
 * the tree from R.layout.activity_drawing_list and bind checks each required child before building
 * the binding. If a child is missing, bind throws and names the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvavio.ardrawing.draw.trace.sketch.R;

public final class ActivityDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListDrawing;

  /**
   * Private, so only bind creates instances, and only after its three lookups all returned
   * non-null.
   */
  private ActivityDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView label,
      @NonNull RecyclerView rvListDrawing) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.label = label;
    this.rvListDrawing = rvListDrawing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so addView controls attachment; requesting attachment with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Assigning casts to ImageView, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rvListDrawing;
      RecyclerView rvListDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rvListDrawing == null) {
        break missingId;
      }

      return new ActivityDrawingListBinding((ConstraintLayout) rootView, ivBack, label,
          rvListDrawing);
    }
    // Example: if only rvListDrawing is missing, id holds R.id.rvListDrawing and the message ends
    // with its package:id/rvListDrawing name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
