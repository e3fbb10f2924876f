/*
 * Binds fragment_rate_dialog, which has an image view, two text views and five ImageButtons, rate1
 * to rate5, on a ConstraintLayout root. Both inflate overloads pass the inflated root to bind.
 * bind looks up all eight child views and returns a holder with every field set, or throws a
 * NullPointerException naming the first id not found. Code that reacts to the rating buttons
 * reaches each one through its own field.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FragmentRateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  /**
   * The five rating buttons are separate fields rather than an array, so code handling them must
   * reference each one, and bind requires all five.
   */
  @NonNull
  public final ImageButton rate1;

  @NonNull
  public final ImageButton rate2;

  @NonNull
  public final ImageButton rate3;

  @NonNull
  public final ImageButton rate4;

  @NonNull
  public final ImageButton rate5;

  /**
   * Private, so instances come only from bind, with all eight views already checked non-null.
   */
  private FragmentRateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull ImageButton rate1, @NonNull ImageButton rate2, @NonNull ImageButton rate3,
      @NonNull ImageButton rate4, @NonNull ImageButton rate5) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and is not attached.
   */
  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added through parent.addView after
   * inflation, never by the inflater.
   */
  @NonNull
  public static FragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the image, the two text views, then rate_1 to rate_5 in order. For example, if only
   * rate_4 is absent, the first seven lookups succeed, id becomes R.id.rate_4, and the exception
   * names rate_4 without checking rate_5.
   */
  @NonNull
  public static FragmentRateDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = rootView.findViewById(id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // The layout ids carry underscores (rate_1) while the fields do not (rate1); the layout must
      // define the underscored ids.
      id = R.id.rate_1;
      ImageButton rate1 = rootView.findViewById(id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      ImageButton rate2 = rootView.findViewById(id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      ImageButton rate3 = rootView.findViewById(id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      ImageButton rate4 = rootView.findViewById(id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_5;
      ImageButton rate5 = rootView.findViewById(id);
      if (rate5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentRateDialogBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatTextView3, appCompatTextView4, rate1, rate2, rate3, rate4, rate5);
    }
    // id was assigned just before the failing findViewById, so this resolves the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
