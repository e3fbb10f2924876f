/*
 * Wraps a layout whose ConstraintLayout root holds one AppCompatButton under the
 * developer_settings ID and exposes it as developerSettings. Callers get an instance from inflate,
 * which inflates and then calls bind, or from bind on a root they already have.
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

public final class DeveloperSettingsButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name drops the underscore of its resource ID, developer_settings.
   */
  @NonNull
  public final AppCompatButton developerSettings;

  private DeveloperSettingsButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton developerSettings) {
    this.rootView = rootView;
    this.developerSettings = developerSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperSettingsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperSettingsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked, goes through
    // addView, so the binding's root is the button's container rather than the parent.
    View root = inflater.inflate(R.layout.developer_settings_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperSettingsButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.developer_settings;
      AppCompatButton developerSettings = rootView.findViewById(id);
      if (developerSettings == null) {
        break missingId;
      }

      return new DeveloperSettingsButtonLayoutBinding((ConstraintLayout) rootView,
          developerSettings);
    }
    // The only ID that can be reported is developer_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
