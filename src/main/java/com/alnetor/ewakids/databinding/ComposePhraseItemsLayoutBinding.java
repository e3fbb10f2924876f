/*
 * Wraps a layout whose root is a RecyclerView, exposed both as getRoot and as
 * composeItemsRecyclerView, which are the same instance. inflate loads
 * compose_phrase_items_layout, and bind performs only a null check and a cast.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ComposePhraseItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView composeItemsRecyclerView;

  private ComposePhraseItemsLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView composeItemsRecyclerView) {
    this.rootView = rootView;
    this.composeItemsRecyclerView = composeItemsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePhraseItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePhraseItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the list is added to it by the following if, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.compose_phrase_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePhraseItemsLayoutBinding bind(@NonNull View rootView) {
    // Stops a null root before the cast, which would otherwise let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; nothing else in bind can fail after
    // the null check.
    RecyclerView composeItemsRecyclerView = (RecyclerView) rootView;

    return new ComposePhraseItemsLayoutBinding((RecyclerView) rootView, composeItemsRecyclerView);
  }
}
