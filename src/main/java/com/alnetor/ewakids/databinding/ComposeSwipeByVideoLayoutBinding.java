/*
 * Wraps the compose swipe by video layout, exposing its five required child views as final fields.
 * inflate creates the view tree and defers to bind, which looks up composeLettersResult,
 * composeVariant, hintHand, hintView and stonesView in that order. The first missing ID is named
 * in a thrown NullPointerException. Only after every lookup succeeds is the root cast to
 * FrameLayout and stored for getRoot.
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

public final class ComposeSwipeByVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeWordByLettersResult composeLettersResult;

  /**
   * Typed as plain View, so any view class at that ID passes the lookup, and callers must cast to
   * use type-specific methods.
   */
  @NonNull
  public final View composeVariant;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final CircleStonesView stonesView;

  private ComposeSwipeByVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeWordByLettersResult composeLettersResult, @NonNull View composeVariant,
      @NonNull HintHandView hintHand, @NonNull TextView hintView,
      @NonNull CircleStonesView stonesView) {
    this.rootView = rootView;
    this.composeLettersResult = composeLettersResult;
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
  public static ComposeSwipeByVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeSwipeByVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated view for bind rather than the parent;
    // layout params still come from parent when it is non-null, and attaching happens through
    // addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.compose_swipe_by_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeSwipeByVideoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this labeled block with id left at the failing view's ID; for
    // example, a missing stonesView leaves id as R.id.stonesView, which getResourceName turns into
    // the name in the message.
    missingId: {
      id = R.id.composeLettersResult;
      ComposeWordByLettersResult composeLettersResult = rootView.findViewById(id);
      if (composeLettersResult == null) {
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

      return new ComposeSwipeByVideoLayoutBinding((FrameLayout) rootView, composeLettersResult,
          composeVariant, hintHand, hintView, stonesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
