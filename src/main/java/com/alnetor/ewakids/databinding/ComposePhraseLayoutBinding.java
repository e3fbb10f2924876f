/*
 * Wraps a layout whose only view is a ComposePhraseView, available through getRoot and through
 * composeResultTextView, both pointing at the same object. bind checks the root for null and casts
 * it, and inflate loads compose_phrase_layout before calling bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposePhraseView;

public final class ComposePhraseLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposePhraseView rootView;

  @NonNull
  public final ComposePhraseView composeResultTextView;

  private ComposePhraseLayoutBinding(@NonNull ComposePhraseView rootView,
      @NonNull ComposePhraseView composeResultTextView) {
    this.rootView = rootView;
    this.composeResultTextView = composeResultTextView;
  }

  @Override
  @NonNull
  public ComposePhraseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePhraseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePhraseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.compose_phrase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePhraseLayoutBinding bind(@NonNull View rootView) {
    // Throws with the message rootView, so a null argument is reported before the cast could store
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ComposePhraseView; any other class throws ClassCastException.
    ComposePhraseView composeResultTextView = (ComposePhraseView) rootView;

    return new ComposePhraseLayoutBinding((ComposePhraseView) rootView, composeResultTextView);
  }
}
