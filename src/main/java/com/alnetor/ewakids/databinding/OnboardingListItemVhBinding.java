/*
 * Binds the onboarding list row: a LinearLayout root with a check image, a description and a
 * title. bind looks up check, desc and title in that order, each with its own null test that
 * throws a NullPointerException naming that id. It uses the root cast as both rootView and parent.
 * The first missing view ends binding, and later lookups do not run.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class OnboardingListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Same LinearLayout as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatTextView title;

  private OnboardingListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView desc,
      @NonNull LinearLayout parent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.desc = desc;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingListItemVhBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; a null here means no view with that id
    // exists in the inflated tree.
    AppCompatImageView check = (AppCompatImageView) rootView.findViewById(R.id.check);
    if (check == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.check)));
    }

    AppCompatTextView desc = (AppCompatTextView) rootView.findViewById(R.id.desc);
    if (desc == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.desc)));
    }

    // The cast sits between the lookups, so when check and desc are present, a non-LinearLayout
    // root throws ClassCastException before title is looked up.
    LinearLayout parent2 = (LinearLayout) rootView;

    // The title id comes from the com.facebook R class rather than the app's own R, and the error
    // message resolves that same id. So the layout's title view must carry an id equal to that
    // constant.
    AppCompatTextView title = (AppCompatTextView) rootView.findViewById(com.facebook.R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(com.facebook.R.id.title)));
    }

    // Reached only when all three lookups succeeded, so every field passed here is non-null.
    return new OnboardingListItemVhBinding((LinearLayout) rootView, check, desc, parent2, title);
  }
}
