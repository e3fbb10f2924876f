/*
 * Binds the sale screen's root layout, a ConstraintLayout holding one FrameLayout container. bind
 * finds the container by id and throws a NullPointerException naming it if it is absent, then
 * casts the root. inflate adds inflation and optional attaching in front of bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class RootSaleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  private RootSaleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root rather than the parent, since attachToRoot is false; a
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.root_sale_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootSaleFragmentBinding bind(@NonNull View rootView) {
    // With a single required child, one direct null test is enough, and the message resolves
    // R.id.container itself.
    FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing container is reported before a root that is
    // not a ConstraintLayout would raise ClassCastException.
    return new RootSaleFragmentBinding((ConstraintLayout) rootView, container);
  }
}
