/*
 * Wraps the hint_layout layout, a RelativeLayout root with an ImageButton, hint_button, and a
 * TextView, hint_text_view. inflate passes the new tree to bind. bind resolves both IDs in that
 * order and only then builds the binding, so both fields are non-null.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class HintLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton hintButton;

  @NonNull
  public final TextView hintTextView;

  private HintLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton hintButton,
      @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.hintButton = hintButton;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root; parent, if given, only
    // provides layout params until the view is added below.
    View root = inflater.inflate(R.layout.hint_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from either lookup exits the block with id naming that view; hint_button is tried
    // first.
    missingId: {
      id = R.id.hint_button;
      ImageButton hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new HintLayoutBinding((RelativeLayout) rootView, hintButton, hintTextView);
    }
    // Turns the numeric ID that failed into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
