/*
 * Holds the two play controls of the video_custom_controls layout, both RelativeLayouts under a
 * LinearLayout root. Inflation through either inflate overload ends in bind, which finds
 * play_button and then play_slow_button by ID and passes them with the root to the private
 * constructor. If either control is missing, binding stops with a NullPointerException naming its
 * ID.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class VideoCustomControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout playButton;

  @NonNull
  public final RelativeLayout playSlowButton;

  private VideoCustomControlsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout playButton, @NonNull RelativeLayout playSlowButton) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playSlowButton = playSlowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root stays the inflated layout; when attachToParent is true, addView
    // adds it after inflation.
    View root = inflater.inflate(R.layout.video_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomControlsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both controls are missing the message names play_button, the
    // first one checked.
    missingId: {
      id = R.id.play_button;
      RelativeLayout playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_slow_button;
      RelativeLayout playSlowButton = rootView.findViewById(id);
      if (playSlowButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VideoCustomControlsBinding((LinearLayout) rootView, playButton, playSlowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
