/*
 * Wraps a layout made of a single AppCompatButton that is both the root and the variantButton
 * field. inflate loads compose_phrase_item_layout, and bind checks for null and then casts, with
 * no ID lookups.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ComposePhraseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton variantButton;

  private ComposePhraseItemLayoutBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton variantButton) {
    this.rootView = rootView;
    this.variantButton = variantButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the button get layout params suited to that parent even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.compose_phrase_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePhraseItemLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null rootView would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatButton variantButton = (AppCompatButton) rootView;

    return new ComposePhraseItemLayoutBinding((AppCompatButton) rootView, variantButton);
  }
}
