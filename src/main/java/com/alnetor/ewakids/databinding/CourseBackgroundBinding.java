/*
 * Wraps the course background layout, whose root is itself an ImageView, so bind null-checks and
 * casts the root instead of searching for a child.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class CourseBackgroundBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ImageView backgroundImageView;

  private CourseBackgroundBinding(@NonNull ImageView rootView,
      @NonNull ImageView backgroundImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ImageView rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.course_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBackgroundBinding bind(@NonNull View rootView) {
    // Nothing is looked up by ID, so failures come from a null root here or from a root that is
    // not an ImageView, which throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView backgroundImageView = (ImageView) rootView;

    return new CourseBackgroundBinding((ImageView) rootView, backgroundImageView);
  }
}
