/*
 * Wraps the developer settings sale layout, a LinearLayout holding a title and a price text view.
 * bind finds both texts by ID and reuses the root as subscriptionRoot, so only two lookups can
 * fail; inflate creates the views and then calls bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class DevSettingsSaleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView skuTitle;

  /**
   * The same object as the root, exposed publicly; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout subscriptionRoot;

  private DevSettingsSaleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView skuPrice,
      @NonNull TextView skuTitle, @NonNull LinearLayout subscriptionRoot) {
    this.rootView = rootView;
    this.skuPrice = skuPrice;
    this.skuTitle = skuTitle;
    this.subscriptionRoot = subscriptionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingsSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_settings_sale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingsSaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skuPrice;
      TextView skuPrice = rootView.findViewById(id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      TextView skuTitle = rootView.findViewById(id);
      if (skuTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, so the root must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout subscriptionRoot = (LinearLayout) rootView;

      return new DevSettingsSaleLayoutBinding((LinearLayout) rootView, skuPrice, skuTitle,
          subscriptionRoot);
    }
    // Only skuPrice or skuTitle can be reported, whichever is found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
