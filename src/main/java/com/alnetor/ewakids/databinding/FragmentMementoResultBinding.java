/*
 * Holds typed references to the views of the fragment_memento_result layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up each required view
 * by id and constructs the holder only when every one is present. The first absent view stops the
 * lookup and raises a NullPointerException naming its resource, so no instance holds a null field.
 * The root must be a ConstraintLayout, and it doubles as the container field.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances cannot change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentMementoResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for container, so both fields refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final Guideline bgGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Not looked up by id: bind casts the root itself, so this view gets no missing-id check.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout correctAnswersContainer;

  @NonNull
  public final LinearLayout incorrectAnswersContainer;

  @NonNull
  public final MaterialButton learnWordsWithMistakesButton;

  @NonNull
  public final MaterialButton playAgainButton;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final AppCompatImageView starImageView;

  @NonNull
  public final AppCompatTextView winTextView;

  @NonNull
  public final AppCompatTextView wordsWithErrorsTextView;

  @NonNull
  public final AppCompatTextView wordsWithoutErrorsTextView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentMementoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull Guideline bgGuideline,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout container,
      @NonNull LinearLayout correctAnswersContainer,
      @NonNull LinearLayout incorrectAnswersContainer,
      @NonNull MaterialButton learnWordsWithMistakesButton,
      @NonNull MaterialButton playAgainButton, @NonNull AppCompatTextView rewardTextView,
      @NonNull AppCompatImageView starImageView, @NonNull AppCompatTextView winTextView,
      @NonNull AppCompatTextView wordsWithErrorsTextView,
      @NonNull AppCompatTextView wordsWithoutErrorsTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgGuideline = bgGuideline;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.correctAnswersContainer = correctAnswersContainer;
    this.incorrectAnswersContainer = incorrectAnswersContainer;
    this.learnWordsWithMistakesButton = learnWordsWithMistakesButton;
    this.playAgainButton = playAgainButton;
    this.rewardTextView = rewardTextView;
    this.starImageView = starImageView;
    this.winTextView = winTextView;
    this.wordsWithErrorsTextView = wordsWithErrorsTextView;
    this.wordsWithoutErrorsTextView = wordsWithoutErrorsTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout parameters from, and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentMementoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root. attachToParent true
   * requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentMementoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_memento_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and reports only the first missing one. For example, if
   * backButton is found but bg_guideline is not, id holds R.id.bg_guideline at the break, and the
   * message ends with that id's full resource name in package:id/entry form.
   */
  @NonNull
  public static FragmentMementoResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, and the block ends in a return, so reaching
    // the code after it means a view was missing.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_guideline;
      Guideline bgGuideline = rootView.findViewById(id);
      if (bgGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // correct_answers_container and the later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.correct_answers_container;
      LinearLayout correctAnswersContainer = rootView.findViewById(id);
      if (correctAnswersContainer == null) {
        break missingId;
      }

      id = R.id.incorrect_answers_container;
      LinearLayout incorrectAnswersContainer = rootView.findViewById(id);
      if (incorrectAnswersContainer == null) {
        break missingId;
      }

      id = R.id.learn_words_with_mistakes_button;
      MaterialButton learnWordsWithMistakesButton = rootView.findViewById(id);
      if (learnWordsWithMistakesButton == null) {
        break missingId;
      }

      id = R.id.play_again_button;
      MaterialButton playAgainButton = rootView.findViewById(id);
      if (playAgainButton == null) {
        break missingId;
      }

      id = R.id.reward_text_view;
      AppCompatTextView rewardTextView = rootView.findViewById(id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.star_image_view;
      AppCompatImageView starImageView = rootView.findViewById(id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.win_text_view;
      AppCompatTextView winTextView = rootView.findViewById(id);
      if (winTextView == null) {
        break missingId;
      }

      id = R.id.words_with_errors_text_view;
      AppCompatTextView wordsWithErrorsTextView = rootView.findViewById(id);
      if (wordsWithErrorsTextView == null) {
        break missingId;
      }

      id = R.id.words_without_errors_text_view;
      AppCompatTextView wordsWithoutErrorsTextView = rootView.findViewById(id);
      if (wordsWithoutErrorsTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object already stored as container.
      return new FragmentMementoResultBinding((ConstraintLayout) rootView, backButton, bgGuideline,
          bottomGuideline, container, correctAnswersContainer, incorrectAnswersContainer,
          learnWordsWithMistakesButton, playAgainButton, rewardTextView, starImageView, winTextView,
          wordsWithErrorsTextView, wordsWithoutErrorsTextView);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
