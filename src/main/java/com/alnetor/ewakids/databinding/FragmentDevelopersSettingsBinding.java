/*
 * Binds the fragment_developers_settings layout: a FrameLayout root with logout and switch server
 * buttons, a RecyclerView and a user id TextView. inflate builds the tree, and bind looks up the
 * four children in declaration order, creating the binding only after all four are found. The
 * first missing one is reported by resource name in a NullPointerException.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FragmentDevelopersSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button logout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button switchServer;

  @NonNull
  public final TextView userId;

  private FragmentDevelopersSettingsBinding(@NonNull FrameLayout rootView, @NonNull Button logout,
      @NonNull RecyclerView recycler, @NonNull Button switchServer, @NonNull TextView userId) {
    this.rootView = rootView;
    this.logout = logout;
    this.recycler = recycler;
    this.switchServer = switchServer;
    this.userId = userId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevelopersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevelopersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, so the returned root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.fragment_developers_settings, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevelopersSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a binding or by break, so the code after it
    // runs only for a missing view.
    missingId: {
      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switchServer;
      Button switchServer = rootView.findViewById(id);
      if (switchServer == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      return new FragmentDevelopersSettingsBinding((FrameLayout) rootView, logout, recycler,
          switchServer, userId);
    }
    // If recycler is absent, for example, lookups stop after logout succeeds, id is R.id.recycler,
    // and the message ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
