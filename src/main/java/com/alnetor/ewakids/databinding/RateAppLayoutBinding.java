/*
 * Binds the rate-app layout: a ConstraintLayout root holding a rating icon, an inner
 * ConstraintLayout, five star images and a text label. bind resolves the eight children by id in
 * field order inside a labeled block. The first absent child ends the search, and its id goes into
 * a NullPointerException message. On success, the holder exposes each star as its own field, star1
 * to star5, with no array or list over them.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class RateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRateEwa;

  @NonNull
  public final ConstraintLayout rootStar;

  /**
   * The stars are separate fields, so code that handles all five must reference each of star1 to
   * star5 by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView textView7;

  private RateAppLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRateEwa,
      @NonNull ConstraintLayout rootStar, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.icRateEwa = icRateEwa;
    this.rootStar = rootStar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attaching, if
    // requested, is done by addView below on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.rate_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block. For example, if icRateEwa, rootStar, star1
    // and star2 are found but star3 is not, id equals R.id.star3 when the block exits. Only that
    // name is reported, even if star4 and later are missing too.
    missingId: {
      id = R.id.icRateEwa;
      ImageView icRateEwa = rootView.findViewById(id);
      if (icRateEwa == null) {
        break missingId;
      }

      id = R.id.rootStar;
      ConstraintLayout rootStar = rootView.findViewById(id);
      if (rootStar == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast runs last, after all eight lookups, so a missing child is reported ahead of
      // a root that is not a ConstraintLayout.
      return new RateAppLayoutBinding((ConstraintLayout) rootView, icRateEwa, rootStar, star1, star2,
          star3, star4, star5, textView7);
    }
    // Resolves the integer id to its package:type/entry resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
