/*
 * Wraps the complex compose word exercise layout, holding its five required child views in final
 * fields for the screen code. The one-argument inflate delegates with no parent, and the
 * three-argument one inflates and optionally attaches; both end in bind. bind looks up each ID in
 * declaration order, stops at the first null and throws a NullPointerException with that ID's
 * resource name. Otherwise it casts the root to FrameLayout and returns the filled binding.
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
import com.alnetor.ewakids.presentation.courses.presentation.ComposeWordsView;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;

public final class ComposeWordComplexExerciseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeWordByLettersResult composeLettersResult;

  @NonNull
  public final TextView composeTranslationTextView;

  @NonNull
  public final ComposeWordsView composeWords;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final TextView hintView;

  private ComposeWordComplexExerciseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeWordByLettersResult composeLettersResult,
      @NonNull TextView composeTranslationTextView, @NonNull ComposeWordsView composeWords,
      @NonNull HintHandView hintHand, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.composeLettersResult = composeLettersResult;
    this.composeTranslationTextView = composeTranslationTextView;
    this.composeWords = composeWords;
    this.hintHand = hintHand;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's XML layout params are not applied and the view is left
   * unattached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ComposeWordComplexExerciseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeWordComplexExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value as the new view, not the parent, so bind
    // receives the layout root; addView below attaches it when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.compose_word_complex_exercise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeWordComplexExerciseFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // break missingId skips the constructor call and leaves id set to the ID that failed; if
    // composeWords is missing, id is R.id.composeWords and the later lookups never run.
    missingId: {
      id = R.id.composeLettersResult;
      ComposeWordByLettersResult composeLettersResult = rootView.findViewById(id);
      if (composeLettersResult == null) {
        break missingId;
      }

      id = R.id.composeTranslationTextView;
      TextView composeTranslationTextView = rootView.findViewById(id);
      if (composeTranslationTextView == null) {
        break missingId;
      }

      id = R.id.composeWords;
      ComposeWordsView composeWords = rootView.findViewById(id);
      if (composeWords == null) {
        break missingId;
      }

      id = R.id.hintHand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      return new ComposeWordComplexExerciseFragmentBinding((FrameLayout) rootView,
          composeLettersResult, composeTranslationTextView, composeWords, hintHand, hintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
