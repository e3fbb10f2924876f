/*
 * Binds the swap_horizontal_view_holder_layout, a FrameLayout holding one TextView. The two
 * inflate overloads share one path into bind, which locates that text view and builds the binding.
 * When the view is absent, bind throws a NullPointerException with its resource name.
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

public final class SwapHorizontalViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.home_text_view; the field name does not follow that ID.
   */
  @NonNull
  public final TextView textView;

  private SwapHorizontalViewHolderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapHorizontalViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapHorizontalViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swap_horizontal_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapHorizontalViewHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID stored in id before the lookup is the one the error path reports.
      id = R.id.home_text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SwapHorizontalViewHolderLayoutBinding((FrameLayout) rootView, textView);
    }
    // getResourceName gives package:type/entry, so a missing view reads as
    // com.alnetor.ewakids:id/home_text_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
