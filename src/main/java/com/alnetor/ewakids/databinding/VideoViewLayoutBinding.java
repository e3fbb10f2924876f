/*
 * Binds the video_view_layout, a RelativeLayout holding a CircleProgressBar and an ExoPlayer
 * PlayerView. Callers get an instance from either inflate overload, which inflates and optionally
 * attaches the layout, or from bind on an existing view. bind looks up the progress bar, then the
 * player view, and throws a NullPointerException naming the first absent ID.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.ui.CircleProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The findViewById result is cast to CircleProgressBar on assignment, so a view of another type
   * under this ID throws ClassCastException rather than reaching the error path.
   */
  @NonNull
  public final CircleProgressBar videoProgressBar;

  @NonNull
  public final PlayerView videoView;

  private VideoViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar videoProgressBar, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_progress_bar;
      CircleProgressBar videoProgressBar = rootView.findViewById(id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoViewLayoutBinding((RelativeLayout) rootView, videoProgressBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
