/*
 * Gives typed access to the single button of the fragment_memento_rules layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which returns a holder only if got_it_button
 * is found and otherwise throws a NullPointerException naming that id.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMementoRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton gotItButton;

  private FragmentMementoRulesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton gotItButton) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMementoRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentMementoRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_memento_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMementoRulesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one view to check, the only early exit is for got_it_button, and the throw below then
    // names it.
    missingId: {
      id = R.id.got_it_button;
      MaterialButton gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

      return new FragmentMementoRulesBinding((LinearLayout) rootView, gotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
