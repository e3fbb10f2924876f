/*
 * Gives typed access to the single switch button of the firebase_dev_button layout. inflate builds
 * the tree and defers to bind, which requires that button to exist and the root to be a
 * ConstraintLayout before it constructs the binding.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FirebaseDevButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton switchConfigButton;

  private FirebaseDevButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton switchConfigButton) {
    this.rootView = rootView;
    this.switchConfigButton = switchConfigButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebaseDevButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebaseDevButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so the
    // returned root is always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.firebase_dev_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirebaseDevButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path
    // with id still set to the missing view.
    missingId: {
      id = R.id.switchConfigButton;
      AppCompatButton switchConfigButton = rootView.findViewById(id);
      if (switchConfigButton == null) {
        break missingId;
      }

      return new FirebaseDevButtonBinding((ConstraintLayout) rootView, switchConfigButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
