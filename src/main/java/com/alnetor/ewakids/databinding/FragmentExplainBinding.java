/*
 * Binds the fragment_explain layout: a FrameLayout root holding a ViewPager2, a dots TabLayout and
 * an OK button. inflate creates the tree, and bind finds the three children by id. It constructs
 * the binding only when all exist and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alnetor.ewakids.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentExplainBinding(@NonNull FrameLayout rootView, @NonNull TabLayout dotsTabLayout,
      @NonNull Button okButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsTabLayout = dotsTabLayout;
    this.okButton = okButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params while returning the layout root itself.
    View root = inflater.inflate(R.layout.fragment_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: dotsTabLayout
      // first, then okButton, then viewPager.
      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = rootView.findViewById(id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentExplainBinding((FrameLayout) rootView, dotsTabLayout, okButton, viewPager);
    }
    // If only viewPager is absent, the first two lookups pass, id is R.id.viewPager when the break
    // happens, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
