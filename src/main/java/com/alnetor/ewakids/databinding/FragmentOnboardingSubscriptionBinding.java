/*
 * Holds the eleven child views of fragment_onboarding_subscription on a ConstraintLayout root:
 * text views, image views, two guidelines and a FrameLayout. The inflate overloads and bind share
 * one path: inflate builds the root and hands it to bind. bind looks up each view in declaration
 * order and builds the holder only if all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing id, and views after that one are never looked up.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FragmentOnboardingSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed as AppCompatImageView, not a button class; bind finds it under the id close_button.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * description1 is an AppCompatTextView while description2 to description4 are plain TextView, so
   * the layout must supply that subclass for this id or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineSub1;

  @NonNull
  public final AppCompatImageView icEwa;

  /**
   * A FrameLayout despite its name; the view under the id progressBar must be a FrameLayout or
   * subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView saleDescription;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private FragmentOnboardingSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView description1, @NonNull TextView description2,
      @NonNull TextView description3, @NonNull TextView description4,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineSub1,
      @NonNull AppCompatImageView icEwa, @NonNull FrameLayout progressBar,
      @NonNull TextView saleDescription) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.closeButton = closeButton;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineSub1 = guidelineSub1;
    this.icEwa = icEwa;
    this.progressBar = progressBar;
    this.saleDescription = saleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is not attached and its layout parameters are not built against a
   * parent.
   */
  @NonNull
  public static FragmentOnboardingSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called after
   * inflation.
   */
  @NonNull
  public static FragmentOnboardingSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if description3 is absent, appCompatTextView through description2 are found, id
   * is set to R.id.description3, the block is left, and the exception names description3;
   * guideline_horizontal and the later ids are not checked.
   */
  @NonNull
  public static FragmentOnboardingSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks here; the block ends in a return, so the code after it runs only
    // for a missing view.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description1;
      AppCompatTextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = rootView.findViewById(id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_sub1;
      Guideline guidelineSub1 = rootView.findViewById(id);
      if (guidelineSub1 == null) {
        break missingId;
      }

      id = R.id.ic_ewa;
      AppCompatImageView icEwa = rootView.findViewById(id);
      if (icEwa == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saleDescription;
      TextView saleDescription = rootView.findViewById(id);
      if (saleDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all eleven lookups, so a root of another type fails
      // only at this point.
      return new FragmentOnboardingSubscriptionBinding((ConstraintLayout) rootView,
          appCompatTextView, closeButton, description1, description2, description3, description4,
          guidelineHorizontal, guidelineSub1, icEwa, progressBar, saleDescription);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
