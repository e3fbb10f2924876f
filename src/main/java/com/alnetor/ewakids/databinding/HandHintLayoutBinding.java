/*
 * Wraps the hand_hint_layout layout, whose root is itself the single AppCompatImageView. Because
 * of that, bind does no ID lookup, and rootView and icHand end up as the same object.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

import java.util.Objects;

public final class HandHintLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icHand;

  private HandHintLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icHand) {
    this.rootView = rootView;
    this.icHand = icHand;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the image itself, not parent, for bind.
    View root = inflater.inflate(R.layout.hand_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandHintLayoutBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView, rather than later at the cast.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is the hand image, so a cast takes the place of findViewById; a root of any
    // other type throws ClassCastException.
    AppCompatImageView ic_hand = (AppCompatImageView) rootView;

    return new HandHintLayoutBinding((AppCompatImageView) rootView, ic_hand);
  }
}
