/*
 * Binds the help screen's layout to typed fields for its preview container and image, back button
 * and three labels. inflate builds the tree from R.layout.activity_help and passes it to bind,
 * which checks children in a fixed order and throws on the first one it cannot find. A returned
 * binding holds a non-null reference for each declared view, and getRoot gives the top view for
 * the caller to display.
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

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csImgPreview;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDrawWithCamera;

  @NonNull
  public final TextView tvHelp;

  /**
   * Private, so bind is the sole way to build a binding, and every field is non-null by the time
   * the constructor runs.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csImgPreview, @NonNull ImageView imgPreview,
      @NonNull ImageView ivBack, @NonNull TextView label, @NonNull TextView tvContinue,
      @NonNull TextView tvDrawWithCamera, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.csImgPreview = csImgPreview;
    this.imgPreview = imgPreview;
    this.ivBack = ivBack;
    this.label = label;
    this.tvContinue = tvContinue;
    this.tvDrawWithCamera = tvDrawWithCamera;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the layout's root layout parameters; the caller
    // provides them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout itself; addView then attaches it,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.csImgPreview;
      // Assigning casts to the declared type, so an id bound to a different view class throws
      // ClassCastException rather than breaking out of the block.
      ConstraintLayout csImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (csImgPreview == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDrawWithCamera;
      TextView tvDrawWithCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawWithCamera == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a top element that is not a
      // ConstraintLayout fails only once the children have been found.
      return new ActivityHelpBinding((ConstraintLayout) rootView, csImgPreview, imgPreview, ivBack,
          label, tvContinue, tvDrawWithCamera, tvHelp);
    }
    // Example: if csImgPreview and imgPreview exist but ivBack does not, id holds R.id.ivBack, and
    // the thrown message ends with its package:id/ivBack name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
