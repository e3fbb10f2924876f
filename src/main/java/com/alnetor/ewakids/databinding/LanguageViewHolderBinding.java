/*
 * Binds the language list row: a ConstraintLayout root with a check-mark image and a language
 * label. bind looks up the two children by id and exposes the root cast as both rootView and
 * parent. If a child is missing, it throws a NullPointerException naming the first missing id.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class LanguageViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView languageView;

  /**
   * Same object as the root view; no child with its own id is looked up for this field.
   */
  @NonNull
  public final ConstraintLayout parent;

  private LanguageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMark, @NonNull TextView languageView,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.languageView = languageView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this call returns the row's root, which bind needs; attaching
    // is handled separately just below.
    View root = inflater.inflate(R.layout.language_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is check_mark, then language_view; a break leaves id at the one that failed, so
    // the message names it.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.language_view;
      TextView languageView = rootView.findViewById(id);
      if (languageView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new LanguageViewHolderBinding((ConstraintLayout) rootView, checkMark, languageView,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
