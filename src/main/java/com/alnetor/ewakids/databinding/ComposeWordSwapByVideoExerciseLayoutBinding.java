/*
 * Wraps the compose word swap by video layout, exposing five looked-up child views and the root
 * under a second name as final fields. Both inflate overloads end in bind, which checks
 * composeTranslationTextView, hintHand, hintSwapView, hintView and swapView in that order. It
 * throws a NullPointerException naming the first missing ID. The root is cast to FrameLayout and
 * passed in twice, so rootView and rootLayout always refer to the same view.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintSwapView;

public final class ComposeWordSwapByVideoExerciseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView composeTranslationTextView;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final HintSwapView hintSwapView;

  @NonNull
  public final TextView hintView;

  /**
   * Not looked up: bind stores the root itself here, so it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView swapView;

  private ComposeWordSwapByVideoExerciseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView composeTranslationTextView, @NonNull HintHandView hintHand,
      @NonNull HintSwapView hintSwapView, @NonNull TextView hintView,
      @NonNull FrameLayout rootLayout, @NonNull RecyclerView swapView) {
    this.rootView = rootView;
    this.composeTranslationTextView = composeTranslationTextView;
    this.hintHand = hintHand;
    this.hintSwapView = hintSwapView;
    this.hintView = hintView;
    this.rootLayout = rootLayout;
    this.swapView = swapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeWordSwapByVideoExerciseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeWordSwapByVideoExerciseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so its return value is the layout root, not the
    // parent; the parent, when non-null, still provides layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.compose_word_swap_by_video_exercise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeWordSwapByVideoExerciseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block with id still holding that view's ID, e.g. a
    // missing swapView leaves id as R.id.swapView for the message below.
    missingId: {
      id = R.id.composeTranslationTextView;
      TextView composeTranslationTextView = rootView.findViewById(id);
      if (composeTranslationTextView == null) {
        break missingId;
      }

      id = R.id.hintHand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.hintSwapView;
      HintSwapView hintSwapView = rootView.findViewById(id);
      if (hintSwapView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      // Cast before swapView is looked up, so a root that is not a FrameLayout throws
      // ClassCastException even when swapView is also missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.swapView;
      RecyclerView swapView = rootView.findViewById(id);
      if (swapView == null) {
        break missingId;
      }

      return new ComposeWordSwapByVideoExerciseLayoutBinding((FrameLayout) rootView,
          composeTranslationTextView, hintHand, hintSwapView, hintView, rootLayout, swapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
