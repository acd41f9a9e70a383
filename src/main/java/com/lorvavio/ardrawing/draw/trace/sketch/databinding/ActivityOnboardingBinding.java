/*
 * Inflates the onboarding layout and holds as non-null fields its pager, its CircleIndicator dots
 * and the Skip, Next and Get Started labels. The only way to an instance is bind, which walks the
 * five ids in field order and throws, naming the first one missing. Both inflate overloads end
 * there. AppStartTest reads tvSkip through this binding and clicks it to reach HomeActivity.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;
import com.lorvavio.ardrawing.draw.trace.sketch.R;

/**
 * Typed handles to the views of R.layout.activity_onboarding.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view from the me.relex circleindicator library, found by id like the platform views.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * The androidx ViewPager, the same class that TutorialActivity's binding hands a pager adapter
   * to.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull TextView tvGetStarted,
      @NonNull TextView tvNext, @NonNull TextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.tvGetStarted = tvGetStarted;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from that parent, while
    // the root itself is returned.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if tvNext is absent, circleIndicator and tvGetStarted are found and id becomes
    // R.id.tvNext. The break then skips the constructor, and the exception names tvNext.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root; a layout whose root isn't a ConstraintLayout throws ClassCastException
      // here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, circleIndicator,
          tvGetStarted, tvNext, tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
