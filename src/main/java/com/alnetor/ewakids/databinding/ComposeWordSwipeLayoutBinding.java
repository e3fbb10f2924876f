/*
 * Wraps the compose word swipe layout and keeps its six required child views in final fields for
 * the screen code. inflate builds the tree and passes it to bind, which looks up
 * composeLettersResult, composeTranslationTextView, composeVariant, hintHand, hintView and
 * stonesView in that order. The first null result throws a NullPointerException carrying that ID's
 * resource name. Otherwise the root is cast to FrameLayout and the filled binding is returned.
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
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.CircleStonesView;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.ComposeWordByLettersResult;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;

public final class ComposeWordSwipeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeWordByLettersResult composeLettersResult;

  @NonNull
  public final TextView composeTranslationTextView;

  /**
   * Held as plain View, so whatever view class sits at this ID passes the lookup; callers cast if
   * they need more than View methods.
   */
  @NonNull
  public final View composeVariant;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final CircleStonesView stonesView;

  private ComposeWordSwipeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeWordByLettersResult composeLettersResult,
      @NonNull TextView composeTranslationTextView, @NonNull View composeVariant,
      @NonNull HintHandView hintHand, @NonNull TextView hintView,
      @NonNull CircleStonesView stonesView) {
    this.rootView = rootView;
    this.composeLettersResult = composeLettersResult;
    this.composeTranslationTextView = composeTranslationTextView;
    this.composeVariant = composeVariant;
    this.hintHand = hintHand;
    this.hintView = hintView;
    this.stonesView = stonesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeWordSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeWordSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent; attaching,
    // when asked, is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.compose_word_swipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeWordSwipeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this labeled block with id left at that view's ID; if both hintView
    // and stonesView are missing, only R.id.hintView is reported because it is checked first.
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

      id = R.id.composeVariant;
      View composeVariant = rootView.findViewById(id);
      if (composeVariant == null) {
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

      id = R.id.stonesView;
      CircleStonesView stonesView = rootView.findViewById(id);
      if (stonesView == null) {
        break missingId;
      }

      return new ComposeWordSwipeLayoutBinding((FrameLayout) rootView, composeLettersResult,
          composeTranslationTextView, composeVariant, hintHand, hintView, stonesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
