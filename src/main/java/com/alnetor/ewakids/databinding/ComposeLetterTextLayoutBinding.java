/*
 * Wraps a one-view layout whose root is an AppCompatTextView, exposed both through getRoot and as
 * variantButton. inflate loads compose_letter_text_layout, and bind simply casts the root without
 * any child lookups.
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

public final class ComposeLetterTextLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView variantButton;

  private ComposeLetterTextLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView variantButton) {
    this.rootView = rootView;
    this.variantButton = variantButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeLetterTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeLetterTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; the root is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.compose_letter_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeLetterTextLayoutBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null rootView would produce a
    // binding with null fields; instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // variantButton is the root itself; a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView variantButton = (AppCompatTextView) rootView;

    return new ComposeLetterTextLayoutBinding((AppCompatTextView) rootView, variantButton);
  }
}
