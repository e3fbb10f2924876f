/*
 * Bundles the views of the books onboarding layout (an image, two guidelines and a text view)
 * under a ConstraintLayout root. inflate loads books_onboarding_layout and delegates to bind. bind
 * resolves the four children in declaration order and fails on the first one that is absent.
 * Callers keep the returned object, reach the views through its final fields and use getRoot for
 * the view to place on screen.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class BooksOnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView textView3;

  private BooksOnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the explicit addView below decides attachment, and with
    // attachToParent true a parent must be given.
    View root = inflater.inflate(R.layout.books_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksOnboardingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Guidelines are views inside the ConstraintLayout, so they are found with findViewById like
      // any other child.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new BooksOnboardingLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          guideline, guideline1, textView3);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing textView3
    // yields a message ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
