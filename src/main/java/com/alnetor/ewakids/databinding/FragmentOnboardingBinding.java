/*
 * Binds the fragment_onboarding layout, whose root is a CoordinatorLayout holding an
 * AppCompatButton and two FrameLayouts. bind resolves the three child views by id, reuses the root
 * itself as rootLayout, and throws a NullPointerException naming the first missing id.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final FrameLayout buttonSheetLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private FragmentOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull FrameLayout buttonSheetLayout,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSheetLayout = buttonSheetLayout;
    this.container = container;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button_next, then button_sheet_layout, then container, and reports only the first one
   * absent.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_sheet_layout;
      FrameLayout buttonSheetLayout = rootView.findViewById(id);
      if (buttonSheetLayout == null) {
        break missingId;
      }

      // findViewById returns whatever type the assignment asks for, so a view under this id that
      // is not a FrameLayout throws ClassCastException here rather than reporting a missing id.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all three ids are found; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new FragmentOnboardingBinding((CoordinatorLayout) rootView, buttonNext,
          buttonSheetLayout, container, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
