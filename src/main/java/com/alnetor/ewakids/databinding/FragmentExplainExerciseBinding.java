/*
 * Binds the fragment_explain_exercise layout, a FrameLayout root with a hint hand view, source and
 * translation text, a circular progress view and an ExoPlayer PlayerView. inflate creates the tree
 * and passes its root to bind. bind looks up five children by id and takes the root itself as
 * rootLayout. It builds the binding only when every lookup succeeds, so its fields are all
 * non-null.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;
import com.alnetor.ewakids.ui.CircleProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentExplainExerciseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HintHandView hintHand;

  /**
   * Refers to the same view as the root; it is not found by id, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView translationTextView;

  @NonNull
  public final CircleProgressBar videoProgress;

  @NonNull
  public final PlayerView videoView;

  private FragmentExplainExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull HintHandView hintHand, @NonNull FrameLayout rootLayout,
      @NonNull TextView sourceTextView, @NonNull TextView translationTextView,
      @NonNull CircleProgressBar videoProgress, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.hintHand = hintHand;
    this.rootLayout = rootLayout;
    this.sourceTextView = sourceTextView;
    this.translationTextView = translationTextView;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.fragment_explain_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order hintHand, sourceTextView, translationTextView, videoProgress,
      // videoView, and the first null ends the block.
      id = R.id.hintHand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      // Cast rather than searched, so the root of this layout must be a FrameLayout or a
      // ClassCastException follows.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.sourceTextView;
      TextView sourceTextView = rootView.findViewById(id);
      if (sourceTextView == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      TextView translationTextView = rootView.findViewById(id);
      if (translationTextView == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      CircleProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentExplainExerciseBinding((FrameLayout) rootView, hintHand, rootLayout,
          sourceTextView, translationTextView, videoProgress, videoView);
    }
    // Example: with videoProgress missing, the three earlier lookups succeed, id equals
    // R.id.videoProgress at the break, videoView is never searched, and the message names
    // videoProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
