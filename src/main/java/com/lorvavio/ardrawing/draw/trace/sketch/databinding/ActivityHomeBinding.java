/*
 * Inflates the home screen's layout and looks up its nine id'd views once, keeping them in final
 * fields so the screen reads binding.csEdit and the like instead of calling findViewById. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds all nine views. bind checks the views in declaration order and throws on the
 * first one the layout lacks.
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

/**
 * Typed handles to the views of R.layout.activity_home.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot. BaseActivity passes it to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csCamera;

  @NonNull
  public final ConstraintLayout csDrawTutorial;

  /**
   * In AppStartTest, clicking this area opens ArtDrawActivity.
   */
  @NonNull
  public final ConstraintLayout csEdit;

  @NonNull
  public final ConstraintLayout csGallery;

  /**
   * In AppStartTest, clicking this icon opens SettingActivity.
   */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvArtDraw;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvDrawTutorial;

  @NonNull
  public final TextView tvGallery;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csCamera, @NonNull ConstraintLayout csDrawTutorial,
      @NonNull ConstraintLayout csEdit, @NonNull ConstraintLayout csGallery,
      @NonNull ImageView ivSetting, @NonNull TextView tvArtDraw, @NonNull TextView tvCamera,
      @NonNull TextView tvDrawTutorial, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.csCamera = csCamera;
    this.csDrawTutorial = csDrawTutorial;
    this.csEdit = csEdit;
    this.csGallery = csGallery;
    this.ivSetting = ivSetting;
    this.tvArtDraw = tvArtDraw;
    this.tvCamera = tvCamera;
    this.tvDrawTutorial = tvDrawTutorial;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come from whatever it is added to later, such as
   * setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than
    // parent. A non-null parent still supplies the root's layout params. When attaching is asked
    // for, the root is added by hand on the next line.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.csCamera;
      ConstraintLayout csCamera = ViewBindings.findChildViewById(rootView, id);
      if (csCamera == null) {
        break missingId;
      }

      id = R.id.csDrawTutorial;
      ConstraintLayout csDrawTutorial = ViewBindings.findChildViewById(rootView, id);
      if (csDrawTutorial == null) {
        break missingId;
      }

      id = R.id.csEdit;
      ConstraintLayout csEdit = ViewBindings.findChildViewById(rootView, id);
      if (csEdit == null) {
        break missingId;
      }

      id = R.id.csGallery;
      ConstraintLayout csGallery = ViewBindings.findChildViewById(rootView, id);
      if (csGallery == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvArtDraw;
      TextView tvArtDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvArtDraw == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvDrawTutorial;
      TextView tvDrawTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTutorial == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, csCamera, csDrawTutorial, csEdit,
          csGallery, ivSetting, tvArtDraw, tvCamera, tvDrawTutorial, tvGallery);
    }
    // Example: a layout lacking csEdit passes the first two checks and leaves the block with id =
    // R.id.csEdit. The message then ends with that resource's full name, in package:id/csEdit
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
