/*
 * Wraps the settings_feedback_layout, whose root FrameLayout is itself the feedBack view, so bind
 * performs no ID lookup. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind.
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

public final class SettingsFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedBack;

  private SettingsFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedBack) {
    this.rootView = rootView;
    this.feedBack = feedBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFeedbackLayoutBinding bind(@NonNull View rootView) {
    // This null check, which names the parameter, is the only explicit failure in bind; a root
    // that is not a FrameLayout instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // feedBack and rootView end up as the same object.
    FrameLayout feedBack = (FrameLayout) rootView;

    return new SettingsFeedbackLayoutBinding((FrameLayout) rootView, feedBack);
  }
}
