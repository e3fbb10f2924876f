/*
 * Wraps the fragment_sale layout so callers get typed references to its thirteen child views plus
 * the ConstraintLayout root. Callers either call inflate, which builds the view tree and passes it
 * straight to bind, or call bind on a tree they already hold. bind looks up every view by its
 * resource ID in a fixed order and constructs the binding only when all of them are present, so a
 * built instance never holds a null field. The fields are final and set once in the private
 * constructor, so a binding stays tied to the one tree it was made from.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.sales.presentation.ChildGuard;

public final class FragmentSaleBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind fills it by casting the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final ChildGuard childGuard;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  /**
   * Guidelines are layout anchors that are not drawn, but bind still requires both of them, and a
   * missing one fails bind like any other view.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineSub1;

  @NonNull
  public final AppCompatImageView icEwa;

  /**
   * Despite its name this is typed as a FrameLayout container, not a ProgressBar widget, so
   * callers can only use it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView saleDescription;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton buyButton,
      @NonNull ChildGuard childGuard, @NonNull AppCompatImageView closeButton,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView description4, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineSub1, @NonNull AppCompatImageView icEwa,
      @NonNull FrameLayout progressBar, @NonNull TextView saleDescription) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.buyButton = buyButton;
    this.childGuard = childGuard;
    this.closeButton = closeButton;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineSub1 = guidelineSub1;
    this.icEwa = icEwa;
    this.progressBar = progressBar;
    this.saleDescription = saleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the layout root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // expects; parent, when given, only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, so when a lookup fails the block is left with id
   * still naming that view.
   */
  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every exit from this block is a break after a null lookup; the block cannot otherwise fall
    // through, because its last statement returns.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.buy_button;
      AppCompatButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.child_guard;
      ChildGuard childGuard = rootView.findViewById(id);
      if (childGuard == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = rootView.findViewById(id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_sub1;
      Guideline guidelineSub1 = rootView.findViewById(id);
      if (guidelineSub1 == null) {
        break missingId;
      }

      id = R.id.ic_ewa;
      AppCompatImageView icEwa = rootView.findViewById(id);
      if (icEwa == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saleDescription;
      TextView saleDescription = rootView.findViewById(id);
      if (saleDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all thirteen lookups have succeeded.
      return new FragmentSaleBinding((ConstraintLayout) rootView, appCompatTextView, buyButton,
          childGuard, closeButton, description1, description2, description3, description4,
          guidelineHorizontal, guidelineSub1, icEwa, progressBar, saleDescription);
    }
    // For example, if appCompatTextView is found but buy_button is not, id still holds
    // R.id.buy_button, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
