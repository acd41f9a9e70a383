/*
 * Binds the art-draw screen's layout to typed view fields. inflate builds the tree from
 * R.layout.activity_art_draw and passes its top view to bind. bind looks up each required child by
 * id and either returns a binding that holds all of them or throws, naming the first id it could
 * not find. Callers keep the returned object and reach views through its public final fields,
 * while getRoot gives the top view to use as the screen's content. Instances share no state; each
 * binding belongs to the one view tree it was bound from.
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

public final class ActivityArtDrawBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csCamera;

  @NonNull
  public final ConstraintLayout csGallery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView label;

  /**
   * This class sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvGallery;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed bind's null
   * check before the object exists.
   */
  private ActivityArtDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csCamera, @NonNull ConstraintLayout csGallery,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
      @NonNull TextView label, @NonNull RecyclerView rvCategory, @NonNull TextView tvCamera,
      @NonNull TextView tvCategory, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.csCamera = csCamera;
    this.csGallery = csGallery;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.label = label;
    this.rvCategory = rvCategory;
    this.tvCamera = tvCamera;
    this.tvCategory = tvCategory;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout's root layout parameters, so
    // whoever adds this view elsewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching was asked for, so root is the layout's own top view
    // and not the parent; addView then attaches it. If attachToParent is true but parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_art_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.csCamera;
      // The assignment casts the result to the variable's type, so a view with this id but another
      // class fails with ClassCastException before the null check.
      ConstraintLayout csCamera = ViewBindings.findChildViewById(rootView, id);
      if (csCamera == null) {
        break missingId;
      }

      id = R.id.csGallery;
      ConstraintLayout csGallery = ViewBindings.findChildViewById(rootView, id);
      if (csGallery == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Runs only after every child was found; if the layout's top element is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new ActivityArtDrawBinding((ConstraintLayout) rootView, csCamera, csGallery, ivBack,
          ivCamera, ivGallery, label, rvCategory, tvCamera, tvCategory, tvGallery);
    }
    // Example: if csCamera and csGallery exist but ivBack does not, id holds R.id.ivBack and the
    // message ends with that resource's full name, in package:id/ivBack form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
