/*
 * Wraps the gender_view layout, a ConstraintLayout root holding two ImageViews, ic_female and
 * ic_male. inflate hands the inflated root to bind. bind resolves both IDs and throws a
 * NullPointerException naming the first one missing, so a returned binding always has both images.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class GenderViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it comes from a cast of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icFemale;

  @NonNull
  public final ImageView icMale;

  private GenderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icFemale,
      @NonNull ImageView icMale) {
    this.rootView = rootView;
    this.icFemale = icFemale;
    this.icMale = icMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the value passed to bind; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.gender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ic_female is checked first, so if both images are missing only ic_female is named.
    missingId: {
      id = R.id.ic_female;
      ImageView icFemale = rootView.findViewById(id);
      if (icFemale == null) {
        break missingId;
      }

      id = R.id.ic_male;
      ImageView icMale = rootView.findViewById(id);
      if (icMale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GenderViewBinding((ConstraintLayout) rootView, icFemale, icMale);
    }
    // id is left on the failed ID, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
