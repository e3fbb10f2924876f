/*
 * Holds typed references to the views of fragment_onboarding_about_child: an OnboardingGenderView,
 * the WheelPicker views monthBirthdayView and yearBirthdayView, two guidelines and two text views.
 * Callers inflate through an inflate overload or pass an existing root to bind, and every path
 * ends in bind. bind looks the seven views up in declaration order. It either returns a holder
 * with every field set or throws a NullPointerException naming the first id that was not found.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.OnboardingGenderView;
import com.super_rabbit.wheel_picker.WheelPicker;

public final class FragmentOnboardingAboutChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardingGenderView genderView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final WheelPicker monthBirthdayView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelPicker yearBirthdayView;

  /**
   * Private and called only from bind, after each of the seven views has been checked non-null.
   */
  private FragmentOnboardingAboutChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingGenderView genderView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull WheelPicker monthBirthdayView,
      @NonNull TextView textView4, @NonNull TextView title, @NonNull WheelPicker yearBirthdayView) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.monthBirthdayView = monthBirthdayView;
    this.textView4 = textView4;
    this.title = title;
    this.yearBirthdayView = yearBirthdayView;
  }

  /**
   * Returns the ConstraintLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout parameters are not built
   * against any parent.
   */
  @NonNull
  public static FragmentOnboardingAboutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only for building layout parameters during inflation. Attaching
   * happens through parent.addView, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static FragmentOnboardingAboutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_about_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all seven lookups succeed. A root of another
   * type therefore passes every check and then fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static FragmentOnboardingAboutChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block. The block otherwise ends in a return, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.genderView;
      OnboardingGenderView genderView = rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // monthBirthdayView and yearBirthdayView have separate ids. A layout that defines only one
      // of them fails at the lookup of the other.
      id = R.id.monthBirthdayView;
      WheelPicker monthBirthdayView = rootView.findViewById(id);
      if (monthBirthdayView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearBirthdayView;
      WheelPicker yearBirthdayView = rootView.findViewById(id);
      if (yearBirthdayView == null) {
        break missingId;
      }

      return new FragmentOnboardingAboutChildBinding((ConstraintLayout) rootView, genderView,
          guideline1, guideline2, monthBirthdayView, textView4, title, yearBirthdayView);
    }
    // id was assigned just before the failing lookup, so this resolves the name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
