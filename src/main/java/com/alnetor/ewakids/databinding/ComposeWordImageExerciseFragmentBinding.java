/*
 * Wraps the compose word image exercise layout, holding four required child views in final fields.
 * inflate creates the tree without attaching it through the inflater and passes it to bind. bind
 * looks the views up in a fixed order and throws a NullPointerException naming the first missing
 * ID. The root is cast to FrameLayout only once all four are found.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.ComposeWordsView;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult;

public final class ComposeWordImageExerciseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeWordByLettersResult composeLettersResult;

  @NonNull
  public final ComposeWordsView composeWords;

  /**
   * Looked up by R.id.exercise_img, the one ID here whose spelling differs from its field name.
   */
  @NonNull
  public final ImageView exerciseImg;

  @NonNull
  public final TextView hintView;

  private ComposeWordImageExerciseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeWordByLettersResult composeLettersResult,
      @NonNull ComposeWordsView composeWords, @NonNull ImageView exerciseImg,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.composeLettersResult = composeLettersResult;
    this.composeWords = composeWords;
    this.exerciseImg = exerciseImg;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeWordImageExerciseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeWordImageExerciseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, so bind gets the right
    // view; addView attaches it only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.compose_word_image_exercise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeWordImageExerciseFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check jumps past the return with id holding that view's ID; a missing image view
    // leaves id as R.id.exercise_img for the message.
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

      id = R.id.exercise_img;
      ImageView exerciseImg = rootView.findViewById(id);
      if (exerciseImg == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all child
      // checks have passed.
      return new ComposeWordImageExerciseFragmentBinding((FrameLayout) rootView,
          composeLettersResult, composeWords, exerciseImg, hintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
