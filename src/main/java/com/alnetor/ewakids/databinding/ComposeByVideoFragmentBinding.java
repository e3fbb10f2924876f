/*
 * Binds compose_by_video_fragment: a FrameLayout root, a HintHandView and a LinearLayout. bind
 * looks up hint_hand and linearLayout by ID and throws for the first one absent. rootLayout is not
 * looked up; it is the root FrameLayout itself, so getRoot and rootLayout refer to one view. The
 * inflate overloads load the layout and delegate to bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;

public final class ComposeByVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout rootLayout;

  private ComposeByVideoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull HintHandView hintHand, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.hintHand = hintHand;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeByVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeByVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachment is left to the explicit addView
    // so the result is always the layout's own root.
    View root = inflater.inflate(R.layout.compose_by_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeByVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared exception code, with id
    // still holding the ID that was tried.
    missingId: {
      id = R.id.hint_hand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // No null check is needed because rootView is already non-null; a root of another type fails
      // here with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ComposeByVideoFragmentBinding((FrameLayout) rootView, hintHand, linearLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
