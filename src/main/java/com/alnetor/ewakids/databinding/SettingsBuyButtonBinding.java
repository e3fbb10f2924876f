/*
 * Gives typed access to the single buy button inside the settings_buy_button layout, whose root
 * must be a ConstraintLayout. Both inflate overloads funnel into bind, which finds the button by
 * ID and wraps root and button in a new instance. A missing button ends in a NullPointerException
 * carrying the ID's resource name.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class SettingsBuyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buyButton;

  private SettingsBuyButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buyButton) {
    this.rootView = rootView;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBuyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView so the returned
    // view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.settings_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBuyButtonBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so id at the error path is always R.id.buyButton.
    missingId: {
      id = R.id.buyButton;
      AppCompatButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      return new SettingsBuyButtonBinding((ConstraintLayout) rootView, buyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
