/*
 * Wraps the developer settings layout that shows a Firebase ID, a ConstraintLayout with two
 * AppCompatTextView children. inflate creates the views and passes the root to bind, which looks
 * up both children by ID and throws if either is absent.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class DevSettingsFirebaseIdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * The text view under the fbId ID; this class only holds it and never sets its content.
   */
  @NonNull
  public final AppCompatTextView fbId;

  private DevSettingsFirebaseIdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView fbId) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.fbId = fbId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsFirebaseIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingsFirebaseIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.dev_settings_firebase_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingsFirebaseIdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // appCompatTextView3 is checked first, so when both IDs are missing the error names
    // appCompatTextView3.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.fbId;
      AppCompatTextView fbId = rootView.findViewById(id);
      if (fbId == null) {
        break missingId;
      }

      return new DevSettingsFirebaseIdLayoutBinding((ConstraintLayout) rootView, appCompatTextView3,
          fbId);
    }
    // getResourceName yields a name of the form package:type/entry, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
