/*
 * Binds the drawing screen's layout to typed view fields. These include a SeekBar, a Lottie
 * animation view, a CameraView and a zoomable TouchImageView, alongside plain layouts, images and
 * labels. inflate builds the tree from R.layout.activity_drawing and hands it to bind. bind
 * resolves every required child in a fixed order and stops at the first one it cannot find. A
 * returned binding therefore holds a non-null reference for every declared field. A failed bind
 * gives no partial result, only a NullPointerException that names the missing resource. Each
 * instance is tied to the single view tree it was bound from and shares nothing with other
 * instances.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavio.ardrawing.draw.trace.sketch.R;
import com.ortiz.touchview.TouchImageView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityDrawingBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; bind sets it by casting the top view of
   * the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four fields take camelCase names while their resource ids use underscores (alpha_seek,
   * animation_view, camera_layout, camera_view), so renaming one of those ids in the layout also
   * means changing the matching R.id reference in bind.
   */
  @NonNull
  public final SeekBar alphaSeek;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cameraLayout;

  /**
   * Holds the camera library's view object; this class does not start, stop or configure it, and
   * does no lifecycle work on it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final ConstraintLayout csCamera;

  @NonNull
  public final ConstraintLayout csFlash;

  @NonNull
  public final ConstraintLayout csFlip;

  @NonNull
  public final ConstraintLayout csImage;

  @NonNull
  public final ConstraintLayout csLock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDrawTutorial;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOpacityMax;

  @NonNull
  public final ImageView ivOpacityMin;

  @NonNull
  public final TextView label;

  /**
   * Typed as TouchImageView and not ImageView, so the view under objImage in the layout must be
   * that class or one of its subclasses for bind to succeed.
   */
  @NonNull
  public final TouchImageView objImage;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLock;

  /**
   * Private, so only bind can create a binding, and only after all twenty-six child lookups
   * returned non-null.
   */
  private ActivityDrawingBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar alphaSeek,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cameraLayout,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout csBottom,
      @NonNull ConstraintLayout csCamera, @NonNull ConstraintLayout csFlash,
      @NonNull ConstraintLayout csFlip, @NonNull ConstraintLayout csImage,
      @NonNull ConstraintLayout csLock, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDrawTutorial, @NonNull ImageView ivFlash, @NonNull ImageView ivFlip,
      @NonNull ImageView ivImage, @NonNull ImageView ivLock, @NonNull ImageView ivOpacityMax,
      @NonNull ImageView ivOpacityMin, @NonNull TextView label, @NonNull TouchImageView objImage,
      @NonNull TextView tvCamera, @NonNull TextView tvFlashLight, @NonNull TextView tvFlip,
      @NonNull TextView tvImage, @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.alphaSeek = alphaSeek;
    this.animationView = animationView;
    this.cameraLayout = cameraLayout;
    this.cameraView = cameraView;
    this.csBottom = csBottom;
    this.csCamera = csCamera;
    this.csFlash = csFlash;
    this.csFlip = csFlip;
    this.csImage = csImage;
    this.csLock = csLock;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivDrawTutorial = ivDrawTutorial;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivOpacityMax = ivOpacityMax;
    this.ivOpacityMin = ivOpacityMin;
    this.label = label;
    this.objImage = objImage;
    this.tvCamera = tvCamera;
    this.tvFlashLight = tvFlashLight;
    this.tvFlip = tvFlip;
    this.tvImage = tvImage;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater leaves out the layout's root layout parameters; the caller
    // supplies them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the returned root is the layout's
    // own top view and addView below does the attaching. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step first stores the id it is about to look up, so when a break happens, id still
    // names the view that was missing.
    missingId: {
      id = R.id.alpha_seek;
      // The assignment casts to the declared type, so a view that has this id but a different
      // class throws ClassCastException instead of reaching the null check.
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // Like the camera and touch views further down, this lookup only succeeds if the layout
      // places that library's view class under this id.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.csBottom;
      ConstraintLayout csBottom = ViewBindings.findChildViewById(rootView, id);
      if (csBottom == null) {
        break missingId;
      }

      id = R.id.csCamera;
      ConstraintLayout csCamera = ViewBindings.findChildViewById(rootView, id);
      if (csCamera == null) {
        break missingId;
      }

      id = R.id.csFlash;
      ConstraintLayout csFlash = ViewBindings.findChildViewById(rootView, id);
      if (csFlash == null) {
        break missingId;
      }

      id = R.id.csFlip;
      ConstraintLayout csFlip = ViewBindings.findChildViewById(rootView, id);
      if (csFlip == null) {
        break missingId;
      }

      id = R.id.csImage;
      ConstraintLayout csImage = ViewBindings.findChildViewById(rootView, id);
      if (csImage == null) {
        break missingId;
      }

      id = R.id.csLock;
      ConstraintLayout csLock = ViewBindings.findChildViewById(rootView, id);
      if (csLock == null) {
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

      id = R.id.ivDrawTutorial;
      ImageView ivDrawTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawTutorial == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivFlip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivOpacityMax;
      ImageView ivOpacityMax = ViewBindings.findChildViewById(rootView, id);
      if (ivOpacityMax == null) {
        break missingId;
      }

      id = R.id.ivOpacityMin;
      ImageView ivOpacityMin = ViewBindings.findChildViewById(rootView, id);
      if (ivOpacityMin == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.objImage;
      TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
      if (objImage == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFlashLight;
      TextView tvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.tvFlip;
      TextView tvFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlip == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // Reached only when all checks passed. The root cast is the last thing to fail: a layout
      // whose top element is not a ConstraintLayout throws ClassCastException here.
      return new ActivityDrawingBinding((ConstraintLayout) rootView, alphaSeek, animationView,
          cameraLayout, cameraView, csBottom, csCamera, csFlash, csFlip, csImage, csLock, ivBack,
          ivCamera, ivDrawTutorial, ivFlash, ivFlip, ivImage, ivLock, ivOpacityMax, ivOpacityMin,
          label, objImage, tvCamera, tvFlashLight, tvFlip, tvImage, tvLock);
    }
    // Example: if every lookup up to csLock succeeds but ivBack is absent, id holds R.id.ivBack,
    // and the message ends with that id's full package:id/ivBack name. The string local reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
