/*
 * Binds fragment_main, a CoordinatorLayout layout with an app bar, toolbar, two RecyclerViews, a
 * learn button, a hint view and a progress frame. inflate creates the tree and passes its root to
 * bind. bind resolves seven ids in order and also exposes the root itself under a second field,
 * lessonsRootLayout. The first missing id stops binding and is reported in the thrown exception;
 * otherwise every field is set once and never changes.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView courseBackgroundRecyclerView;

  @NonNull
  public final RecyclerView courseDetailsRecyclerView;

  @NonNull
  public final HintHandView hintView;

  @NonNull
  public final AppCompatButton learnButton;

  @NonNull
  public final CoordinatorLayout lessonsRootLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView courseBackgroundRecyclerView,
      @NonNull RecyclerView courseDetailsRecyclerView, @NonNull HintHandView hintView,
      @NonNull AppCompatButton learnButton, @NonNull CoordinatorLayout lessonsRootLayout,
      @NonNull FrameLayout progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.courseBackgroundRecyclerView = courseBackgroundRecyclerView;
    this.courseDetailsRecyclerView = courseDetailsRecyclerView;
    this.hintView = hintView;
    this.learnButton = learnButton;
    this.lessonsRootLayout = lessonsRootLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Typed as AppBarLayout here, while fragment_memento_game binds R.id.appbar as a
      // FrameLayout. Each binding searches only its own tree, so the shared id does not clash.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.course_background_recycler_view;
      RecyclerView courseBackgroundRecyclerView = rootView.findViewById(id);
      if (courseBackgroundRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_details_recycler_view;
      RecyclerView courseDetailsRecyclerView = rootView.findViewById(id);
      if (courseDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hintView;
      // HintHandView is cast like any other view type, so the layout must declare that class under
      // R.id.hintView.
      HintHandView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.learn_button;
      AppCompatButton learnButton = rootView.findViewById(id);
      if (learnButton == null) {
        break missingId;
      }

      // The root is reused under a second field instead of being looked up, so this step cannot
      // break out. id is not updated here, which is harmless for the same reason.
      CoordinatorLayout lessonsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and lessonsRootLayout end up as the same object; getRoot returns it through the
      // first field.
      return new FragmentMainBinding((CoordinatorLayout) rootView, appbar,
          courseBackgroundRecyclerView, courseDetailsRecyclerView, hintView, learnButton,
          lessonsRootLayout, progressBar, toolbar);
    }
    // For example, if hintView were absent, both RecyclerViews would already be resolved, id would
    // hold R.id.hintView, and the message would end with the hintView entry. The learn button,
    // progress frame and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
