/*
 * Binds the letters word result layout, whose root is a single TextView. bind rejects null, casts
 * the root once and stores it as both rootView and composeResultTextView, so the two fields always
 * point to the same view.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class LettersWordResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView composeResultTextView;

  private LettersWordResultBinding(@NonNull TextView rootView,
      @NonNull TextView composeResultTextView) {
    this.rootView = rootView;
    this.composeResultTextView = composeResultTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LettersWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LettersWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself because attachToRoot is false; attaching to a non-null
    // parent happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.letters_word_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LettersWordResultBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView; a null would otherwise pass both casts and yield a
    // holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById call, because the result text view is the root itself; a root that
    // is not a TextView throws ClassCastException here.
    TextView composeResultTextView = (TextView) rootView;

    return new LettersWordResultBinding((TextView) rootView, composeResultTextView);
  }
}
