/*
 * Wraps the compose swap word exercise layout so callers reach its child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which checks the
 * required IDs in a fixed order. It either returns a filled instance or throws a
 * NullPointerException naming the first ID it could not find. The root must be a FrameLayout,
 * because bind casts it and passes that one object as both rootView_ and rootView, so the two
 * always refer to the same view.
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

public final class ComposeSwapWordExerciseFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast root here and in the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView composeTranslationTextView;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final HintSwapView hintSwapView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView swapView;

  private ComposeSwapWordExerciseFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull TextView composeTranslationTextView, @NonNull HintHandView hintHand,
      @NonNull HintSwapView hintSwapView, @NonNull TextView hintView,
      @NonNull FrameLayout rootView, @NonNull RecyclerView swapView) {
    this.rootView_ = rootView_;
    this.composeTranslationTextView = composeTranslationTextView;
    this.hintHand = hintHand;
    this.hintSwapView = hintSwapView;
    this.hintView = hintView;
    this.rootView = rootView;
    this.swapView = swapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ComposeSwapWordExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeSwapWordExerciseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new view instead of the parent,
    // which bind needs; a non-null parent still supplies layout params, and addView attaches
    // afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.compose_swap_word_exercise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeSwapWordExerciseFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's ID, e.g.
    // a missing hintView leaves id as R.id.hintView and the message below names it.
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

      // The root itself becomes the rootView field, so it is cast rather than looked up; a root
      // that is not a FrameLayout throws ClassCastException here, before swapView is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.swapView;
      RecyclerView swapView = rootView.findViewById(id);
      if (swapView == null) {
        break missingId;
      }

      return new ComposeSwapWordExerciseFragmentBinding((FrameLayout) rootView,
          composeTranslationTextView, hintHand, hintSwapView, hintView, rootLayout, swapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
