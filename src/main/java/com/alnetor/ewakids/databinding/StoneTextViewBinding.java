/*
 * Exposes the text_stone TextView from the stone_text_view layout, held under a FrameLayout root.
 * inflate creates the layout, optionally attaches it, then delegates to bind. bind finds the text
 * view by ID and returns a binding holding both views, or throws a NullPointerException naming the
 * missing ID.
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

public final class StoneTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textStone;

  private StoneTextViewBinding(@NonNull FrameLayout rootView, @NonNull TextView textStone) {
    this.rootView = rootView;
    this.textStone = textStone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoneTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoneTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the returned view while still using parent for
    // layout parameters; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.stone_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoneTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_stone;
      TextView textStone = rootView.findViewById(id);
      if (textStone == null) {
        break missingId;
      }

      // Casting requires the passed view to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new StoneTextViewBinding((FrameLayout) rootView, textStone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
