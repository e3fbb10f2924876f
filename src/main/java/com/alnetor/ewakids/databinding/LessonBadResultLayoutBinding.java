/*
 * Wraps the bad-result lesson layout; the root FrameLayout is the only view the holder keeps. Both
 * inflate overloads end in bind, which only checks for null and casts, so no id lookup can fail
 * here.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class LessonBadResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LessonBadResultLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonBadResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonBadResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout itself because attachToRoot is false; a given parent only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.lesson_bad_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonBadResultLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and produce a holder with a null root; here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new LessonBadResultLayoutBinding((FrameLayout) rootView);
  }
}
