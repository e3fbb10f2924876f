/*
 * Binds the lesson host layout fragment_lesson_root: a FrameLayout root holding an action bar with
 * a close button, a container frame and two progress views. inflate creates the tree and passes it
 * to bind. bind resolves five ids in order and either returns a fully populated binding or throws
 * naming the first missing id.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FragmentLessonRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  private FragmentLessonRootBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageButton closeButton,
      @NonNull FrameLayout container, @NonNull FrameLayout progressBar,
      @NonNull AppCompatSeekBar progressSeekBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.container = container;
    this.progressBar = progressBar;
    this.progressSeekBar = progressSeekBar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Although named progressBar, this view is bound as a FrameLayout. The layout must declare a
      // FrameLayout or subclass under this id, or the implicit cast throws ClassCastException.
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      // AppCompatSeekBar is the last lookup, so it is searched only after all four earlier views
      // were found.
      AppCompatSeekBar progressSeekBar = rootView.findViewById(id);
      if (progressSeekBar == null) {
        break missingId;
      }

      // The root cast requires fragment_lesson_root to have a FrameLayout at its top. container
      // and progressBar are separate FrameLayouts found within that tree.
      return new FragmentLessonRootBinding((FrameLayout) rootView, actionBar, closeButton,
          container, progressBar, progressSeekBar);
    }
    // For example, with container absent, id holds R.id.container when the break fires. The
    // exception names that entry, and the two progress lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
