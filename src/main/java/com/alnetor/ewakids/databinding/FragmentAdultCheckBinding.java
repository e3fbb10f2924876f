/*
 * Wraps the fragment_adult_check layout, whose root is a FrameLayout holding a ChildGuard view.
 * inflate produces the view tree and bind resolves the ChildGuard by id, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.sales.presentation.ChildGuard;

public final class FragmentAdultCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildGuard childGuard;

  private FragmentAdultCheckBinding(@NonNull FrameLayout rootView,
      @NonNull ChildGuard childGuard) {
    this.rootView = rootView;
    this.childGuard = childGuard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdultCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdultCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adult_check, parent, false);
    // Requires parent to be non-null when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdultCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_guard;
      // findViewById checks the root and its descendants, and the generic result is assigned as
      // ChildGuard, so a view with this id but another type fails with ClassCastException.
      ChildGuard childGuard = rootView.findViewById(id);
      if (childGuard == null) {
        break missingId;
      }

      return new FragmentAdultCheckBinding((FrameLayout) rootView, childGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
