/*
 * Wraps a layout whose LinearLayout root holds one copy of the course lesson layout under the
 * courseItemLayout ID, and exposes that copy as a nested CourseLessonLayoutBinding. inflate builds
 * the tree and passes its root to bind, which finds the included view and binds it in turn.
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

public final class CourseLessonLayoutLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseLessonLayoutBinding courseItemLayout;

  private CourseLessonLayoutLeftBinding(@NonNull LinearLayout rootView,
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
  public static CourseLessonLayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLessonLayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root; the parent receives it through
    // addView only on request.
    View root = inflater.inflate(R.layout.course_lesson_layout_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonLayoutLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseItemLayout;
      View courseItemLayout = rootView.findViewById(id);
      if (courseItemLayout == null) {
        break missingId;
      }
      // The nested bind checks the included view's own nine children and requires it to be a
      // FrameLayout; a missing child throws from that call, naming the child's ID rather than
      // courseItemLayout.
      CourseLessonLayoutBinding binding_courseItemLayout = CourseLessonLayoutBinding.bind(courseItemLayout);

      return new CourseLessonLayoutLeftBinding((LinearLayout) rootView, binding_courseItemLayout);
    }
    // Reached only when courseItemLayout itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
