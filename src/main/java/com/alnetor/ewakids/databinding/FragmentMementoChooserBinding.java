/*
 * Binds fragment_memento_chooser, whose FrameLayout root holds a toolbar, difficulty tabs, a
 * ViewPager2 for the difficulty pages and a progress frame. inflate builds the tree and hands its
 * root to bind. bind reuses the root as chooserRoot and then resolves four ids in order, throwing
 * on the first that is missing.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alnetor.ewakids.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMementoChooserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chooserRoot;

  @NonNull
  public final TabLayout difficultyTabs;

  @NonNull
  public final ViewPager2 difficultyViewPager;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMementoChooserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chooserRoot, @NonNull TabLayout difficultyTabs,
      @NonNull ViewPager2 difficultyViewPager, @NonNull FrameLayout progressLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chooserRoot = chooserRoot;
    this.difficultyTabs = difficultyTabs;
    this.difficultyViewPager = difficultyViewPager;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMementoChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMementoChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; it is attached below when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_memento_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMementoChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // chooserRoot comes from the root itself by cast rather than by lookup. A non-FrameLayout
      // root throws ClassCastException here, before any child is checked and before id is first
      // assigned.
      FrameLayout chooserRoot = (FrameLayout) rootView;

      id = R.id.difficulty_tabs;
      TabLayout difficultyTabs = rootView.findViewById(id);
      if (difficultyTabs == null) {
        break missingId;
      }

      id = R.id.difficulty_view_pager;
      // ViewPager2 is resolved after the tabs, so a missing tab layout stops binding before the
      // pager is searched.
      ViewPager2 difficultyViewPager = rootView.findViewById(id);
      if (difficultyViewPager == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as MaterialToolbar here, while fragment_main binds R.id.toolbar as an androidx
      // Toolbar. The implicit cast accepts only the type declared in this layout.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and chooserRoot are the same object after this call, so both fields refer to the
      // one FrameLayout root.
      return new FragmentMementoChooserBinding((FrameLayout) rootView, chooserRoot, difficultyTabs,
          difficultyViewPager, progressLayout, toolbar);
    }
    // For example, with the tabs present but difficulty_view_pager absent, id holds
    // R.id.difficulty_view_pager. Neither progress_layout nor toolbar is searched before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
