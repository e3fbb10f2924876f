/*
 * Wraps a settings row: a ConstraintLayout root with the text views appCompatTextView2 and
 * userLang. bind looks up only those two by ID. changeLang is not looked up at all; it is the root
 * view cast to ConstraintLayout, so getRoot and changeLang return the same object. Either inflate
 * overload feeds change_language_settings_layout into bind.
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

public final class ChangeLanguageSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout changeLang;

  @NonNull
  public final AppCompatTextView userLang;

  private ChangeLanguageSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout changeLang,
      @NonNull AppCompatTextView userLang) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.changeLang = changeLang;
    this.userLang = userLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_language_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // No null check is needed because rootView is already non-null; a root of another type
      // throws ClassCastException at this point.
      ConstraintLayout changeLang = (ConstraintLayout) rootView;

      id = R.id.userLang;
      AppCompatTextView userLang = rootView.findViewById(id);
      if (userLang == null) {
        break missingId;
      }

      // rootView and changeLang are the same instance passed twice, so a listener set through
      // either one applies to the whole row.
      return new ChangeLanguageSettingsLayoutBinding((ConstraintLayout) rootView, appCompatTextView2,
          changeLang, userLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
