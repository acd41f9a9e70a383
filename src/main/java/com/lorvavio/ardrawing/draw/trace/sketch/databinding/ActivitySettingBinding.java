/*
 * Inflates the settings layout and keeps its back icon, its label and six option texts as final
 * fields, so the screen reaches them without findViewById. Both inflate overloads inflate without
 * attaching, optionally add the root to parent, and then go through bind, the only caller of the
 * private constructor. bind checks the ids in field order and stops at the first absent one, so an
 * instance always has all eight views. AppStartTest clicks tvLanguage and tvPrivacyPolicy to reach
 * LanguageActivity and PrivacyPolicyActivity.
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
 * Typed handles to the views of R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up like the option texts, so a layout without this id fails bind even if label is never
   * used.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvUpdateToLastVersion;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView label, @NonNull TextView tvFeedback, @NonNull TextView tvLanguage,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateApp, @NonNull TextView tvShareApp,
      @NonNull TextView tvUpdateToLastVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.label = label;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
    this.tvUpdateToLastVersion = tvUpdateToLastVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout's root. When a parent is given, the root still gets layout
    // params built from that parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The checks run ivBack, then label, then the six options as declared. For example, a layout
      // lacking both tvRateApp and tvShareApp reports tvRateApp, the earlier one.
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

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvUpdateToLastVersion;
      TextView tvUpdateToLastVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateToLastVersion == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, label, tvFeedback,
          tvLanguage, tvPrivacyPolicy, tvRateApp, tvShareApp, tvUpdateToLastVersion);
    }
    // getResourceName turns the int id back into package:id/name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
