/*
 * Wraps the compose word exercise layout and exposes four required child views plus the root.
 * inflate builds the view tree and hands it to bind, which looks up composeLettersResult,
 * composeWords, hintHand and hintView in turn. If any is missing, it throws a NullPointerException
 * named after the first missing ID. On success the root is cast to FrameLayout and passed twice,
 * so rootView_ and the public rootView field hold the same object.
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

public final class ComposeWordExerciseFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to rootView because bind passes the same cast root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ComposeWordByLettersResult composeLettersResult;

  @NonNull
  public final ComposeWordsView composeWords;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final FrameLayout rootView;

  private ComposeWordExerciseFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull ComposeWordByLettersResult composeLettersResult,
      @NonNull ComposeWordsView composeWords, @NonNull HintHandView hintHand,
      @NonNull TextView hintView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.composeLettersResult = composeLettersResult;
    this.composeWords = composeWords;
    this.hintHand = hintHand;
    this.hintView = hintView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ComposeWordExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeWordExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent; when
    // attachToParent is true the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.compose_word_exercise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeWordExerciseFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id still set, so a missing hintHand yields a message
    // built from R.id.hintHand's resource name.
    missingId: {
      id = R.id.composeLettersResult;
      ComposeWordByLettersResult composeLettersResult = rootView.findViewById(id);
      if (composeLettersResult == null) {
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

      // The root is the rootView field itself, so it is cast instead of looked up; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ComposeWordExerciseFragmentBinding((FrameLayout) rootView, composeLettersResult,
          composeWords, hintHand, hintView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
