/*
 * Wraps the yellow-star lesson result layout, and its only reference is the root FrameLayout. Both
 * inflate overloads end in bind, which checks for null and casts, so callers reach the star view
 * only through getRoot.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class LessonResultYellowStarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LessonResultYellowStarLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonResultYellowStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonResultYellowStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the star layout's own root; a non-null parent shapes
    // its layout params and is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.lesson_result_yellow_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonResultYellowStarLayoutBinding bind(@NonNull View rootView) {
    // Stops a null argument early with the message rootView; otherwise the cast would accept null
    // and the holder would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout; any other type throws
    // ClassCastException.
    return new LessonResultYellowStarLayoutBinding((FrameLayout) rootView);
  }
}
