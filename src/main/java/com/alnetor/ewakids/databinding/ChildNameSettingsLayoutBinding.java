/*
 * Holds the child name settings layout: a ConstraintLayout root and one EditText found by the
 * input_name ID. inflate loads child_name_settings_layout, optionally adds it to a parent and
 * passes it to bind. bind either returns the holder or throws an exception naming input_name.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ChildNameSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputName;

  private ChildNameSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputName) {
    this.rootView = rootView;
    this.inputName = inputName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildNameSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildNameSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachment happens in the
    // following if.
    View root = inflater.inflate(R.layout.child_name_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildNameSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block by break is a missing input_name, so
    // the message always names that ID.
    missingId: {
      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; otherwise ClassCastException
      // escapes bind.
      return new ChildNameSettingsLayoutBinding((ConstraintLayout) rootView, inputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
