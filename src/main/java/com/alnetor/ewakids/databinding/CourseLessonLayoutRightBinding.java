/*
 * Wraps a layout whose LinearLayout root contains the course lesson layout under the
 * courseItemLayout ID and exposes it as a nested CourseLessonLayoutBinding. inflate creates the
 * views and hands the root to bind, which finds the included view and binds its children.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class CourseLessonLayoutRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseLessonLayoutBinding courseItemLayout;

  private CourseLessonLayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull CourseLessonLayoutBinding courseItemLayout) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLessonLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLessonLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_lesson_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonLayoutRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseItemLayout;
      View courseItemLayout = rootView.findViewById(id);
      if (courseItemLayout == null) {
        break missingId;
      }
      // This call validates the nine children of the included view and casts it to FrameLayout; a
      // failure there names the inner child's ID, not courseItemLayout.
      CourseLessonLayoutBinding binding_courseItemLayout = CourseLessonLayoutBinding.bind(courseItemLayout);

      return new CourseLessonLayoutRightBinding((LinearLayout) rootView, binding_courseItemLayout);
    }
    // Only a missing courseItemLayout leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
