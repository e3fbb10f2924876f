/*
 * Binds the trial subscription item: a MaterialCardView holding a check box, four CheckedTextView
 * labels and an inner card. bind takes the root by casting and resolves six children by id in
 * field order. It then either builds the holder or throws a NullPointerException naming the first
 * id not found. The inflate overloads only add inflation and optional attaching in front of bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTrialSubscriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, since bind sets both from the root, so
   * changes made through either field affect the same card.
   */
  @NonNull
  public final MaterialCardView background;

  @NonNull
  public final AppCompatCheckBox checkedMark;

  @NonNull
  public final CheckedTextView fullPrice;

  @NonNull
  public final CheckedTextView monthTextView;

  @NonNull
  public final MaterialCardView popularContainer;

  @NonNull
  public final CheckedTextView popularText;

  @NonNull
  public final CheckedTextView pricePerMonthTextView;

  private ItemTrialSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView background, @NonNull AppCompatCheckBox checkedMark,
      @NonNull CheckedTextView fullPrice, @NonNull CheckedTextView monthTextView,
      @NonNull MaterialCardView popularContainer, @NonNull CheckedTextView popularText,
      @NonNull CheckedTextView pricePerMonthTextView) {
    this.rootView = rootView;
    this.background = background;
    this.checkedMark = checkedMark;
    this.fullPrice = fullPrice;
    this.monthTextView = monthTextView;
    this.popularContainer = popularContainer;
    this.popularText = popularText;
    this.pricePerMonthTextView = pricePerMonthTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trial_subscription, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation is done; with attachToParent true, the parent
      // passed in must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any missing-id check runs.
      MaterialCardView background = (MaterialCardView) rootView;

      id = R.id.checkedMark;
      AppCompatCheckBox checkedMark = rootView.findViewById(id);
      if (checkedMark == null) {
        break missingId;
      }

      // If checkedMark is found but full_price is not, the break leaves id at R.id.full_price, and
      // the throw below names that id.
      id = R.id.full_price;
      CheckedTextView fullPrice = rootView.findViewById(id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      CheckedTextView monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.popular_container;
      MaterialCardView popularContainer = rootView.findViewById(id);
      if (popularContainer == null) {
        break missingId;
      }

      id = R.id.popular_text;
      CheckedTextView popularText = rootView.findViewById(id);
      if (popularText == null) {
        break missingId;
      }

      id = R.id.price_per_month_text_view;
      CheckedTextView pricePerMonthTextView = rootView.findViewById(id);
      if (pricePerMonthTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the new
      // holder is set.
      return new ItemTrialSubscriptionBinding((MaterialCardView) rootView, background, checkedMark,
          fullPrice, monthTextView, popularContainer, popularText, pricePerMonthTextView);
    }
    // Reached only through a break; id holds the failing lookup's id, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
