/*
 * Holds the views of a list row: a RelativeLayout root with two ImageViews, imgChooseLanguage and
 * imgLanguage, and a TextView, txtLanguage. Either inflate overload inflates the row, attaches it
 * only when asked, and passes the root to bind. bind resolves the three children in order and
 * builds the instance only if all are found; otherwise it throws, naming the first absent ID.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvavio.ardrawing.draw.trace.sketch.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final TextView txtLanguage;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChooseLanguage, @NonNull ImageView imgLanguage,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.imgChooseLanguage = imgChooseLanguage;
    this.imgLanguage = imgLanguage;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first so that a break reports the view that failed. For example, if
      // imgChooseLanguage is found but imgLanguage is not, the message names imgLanguage, and
      // txtLanguage is never searched.
      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemLanguageBinding((RelativeLayout) rootView, imgChooseLanguage, imgLanguage,
          txtLanguage);
    }
    // getResourceName gives the ID's full name, such as package:id/txtLanguage, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
