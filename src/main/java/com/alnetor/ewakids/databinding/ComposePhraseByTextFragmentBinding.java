/*
 * Binds compose_phrase_by_text_fragment: a FrameLayout root holding a TextView, a HintHandView and
 * a LinearLayout with ID rootLayout. Here rootLayout is a child found by lookup, so getRoot
 * returns the FrameLayout while rootLayout is an inner view. bind checks the three IDs in field
 * order and throws for the first one missing. The inflate overloads load the layout before calling
 * bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;

public final class ComposePhraseByTextFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView composeTranslationTextView;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final LinearLayout rootLayout;

  private ComposePhraseByTextFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView composeTranslationTextView, @NonNull HintHandView hintHand,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.composeTranslationTextView = composeTranslationTextView;
    this.hintHand = hintHand;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePhraseByTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePhraseByTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the new root without adopting it; attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.compose_phrase_by_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePhraseByTextFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_translation_text_view;
      TextView composeTranslationTextView = rootView.findViewById(id);
      if (composeTranslationTextView == null) {
        break missingId;
      }

      // hint_hand is also used by the compose-by-video binding; findViewById searches only this
      // rootView's subtree, so the shared name does not mix the two layouts.
      id = R.id.hint_hand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException only after all three
      // lookups have succeeded.
      return new ComposePhraseByTextFragmentBinding((FrameLayout) rootView,
          composeTranslationTextView, hintHand, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
