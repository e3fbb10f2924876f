/*
 * Wraps a layout whose single view is an AppCompatTextView, returned by getRoot and also held as
 * composePhrase, one object under two names. inflate loads compose_phrase_text_layout, and bind
 * checks for null and casts the root.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ComposePhraseTextLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView composePhrase;

  private ComposePhraseTextLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView composePhrase) {
    this.rootView = rootView;
    this.composePhrase = composePhrase;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePhraseTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePhraseTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; whether it is also added as a child is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.compose_phrase_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePhraseTextLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView composePhrase = (AppCompatTextView) rootView;

    return new ComposePhraseTextLayoutBinding((AppCompatTextView) rootView, composePhrase);
  }
}
