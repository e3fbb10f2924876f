/*
 * Wraps the course lesson layout, whose root is a FrameLayout, and keeps direct references to its
 * nine named child views so callers need no repeated lookups. A binding comes from inflate, which
 * inflates the layout and passes the root to bind, or from bind on a view that already exists,
 * such as a copy nested in another layout. bind fails on the first absent ID, so a built binding
 * has every field set.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.PulseView;

public final class CourseLessonLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Typed as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View invisibleCenterView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView lessonImageView;

  /**
   * The view under this ID must be a PulseView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final RelativeLayout starsLayout;

  private CourseLessonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView centerImageView,
      @NonNull TextView detailsTextView, @NonNull ImageView imageIcon,
      @NonNull View invisibleCenterView, @NonNull ImageView leftImageView,
      @NonNull ImageView lessonImageView, @NonNull PulseView pulseView,
      @NonNull ImageView rightImageView, @NonNull RelativeLayout starsLayout) {
    this.rootView = rootView;
    this.centerImageView = centerImageView;
    this.detailsTextView = detailsTextView;
    this.imageIcon = imageIcon;
    this.invisibleCenterView = invisibleCenterView;
    this.leftImageView = leftImageView;
    this.lessonImageView = lessonImageView;
    this.pulseView = pulseView;
    this.rightImageView = rightImageView;
    this.starsLayout = starsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is left false and done by
    // hand below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.course_lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup leaves this block by break on null, and only when all nine are found is the
    // return reached. If starsLayout were absent, the first eight checks pass, id stays
    // R.id.starsLayout, and the exception names that resource.
    missingId: {
      id = R.id.centerImageView;
      ImageView centerImageView = rootView.findViewById(id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = rootView.findViewById(id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.invisible_center_view;
      View invisibleCenterView = rootView.findViewById(id);
      if (invisibleCenterView == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = rootView.findViewById(id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.lessonImageView;
      ImageView lessonImageView = rootView.findViewById(id);
      if (lessonImageView == null) {
        break missingId;
      }

      id = R.id.pulseView;
      PulseView pulseView = rootView.findViewById(id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = rootView.findViewById(id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.starsLayout;
      RelativeLayout starsLayout = rootView.findViewById(id);
      if (starsLayout == null) {
        break missingId;
      }

      // The passed view must be a FrameLayout, or this cast throws ClassCastException.
      return new CourseLessonLayoutBinding((FrameLayout) rootView, centerImageView, detailsTextView,
          imageIcon, invisibleCenterView, leftImageView, lessonImageView, pulseView, rightImageView,
          starsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
