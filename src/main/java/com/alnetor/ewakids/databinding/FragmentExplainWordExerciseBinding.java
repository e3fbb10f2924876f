/*
 * Binds the fragment_explain_word_exercise layout, a ConstraintLayout root with a description
 * TextView, two FrameLayouts, a hint hand view and an image. inflate creates the tree and hands it
 * to bind, which resolves the children by id and treats the root itself as ewaLessonRootLayout.
 * When any looked-up child is absent, bind throws a NullPointerException naming that child's id
 * instead of returning a binding.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.HintHandView;

public final class FragmentExplainWordExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cloudDescription;

  /**
   * Same object as the root view; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ewaLessonRootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HintHandView hintHand;

  @NonNull
  public final FrameLayout hintWraper;

  @NonNull
  public final ImageView imageView2;

  private FragmentExplainWordExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cloudDescription, @NonNull ConstraintLayout ewaLessonRootLayout,
      @NonNull FrameLayout frameLayout, @NonNull HintHandView hintHand,
      @NonNull FrameLayout hintWraper, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.cloudDescription = cloudDescription;
    this.ewaLessonRootLayout = ewaLessonRootLayout;
    this.frameLayout = frameLayout;
    this.hintHand = hintHand;
    this.hintWraper = hintWraper;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainWordExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainWordExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the root handed to bind
    // is the layout root.
    View root = inflater.inflate(R.layout.fragment_explain_word_exercise, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainWordExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out with id still holding the id just searched, so the first
      // missing child in this order is the one reported.
      id = R.id.cloudDescription;
      TextView cloudDescription = rootView.findViewById(id);
      if (cloudDescription == null) {
        break missingId;
      }

      // This cast, and the one at the constructor call, fail with ClassCastException unless the
      // layout root is a ConstraintLayout.
      ConstraintLayout ewaLessonRootLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hintHand;
      HintHandView hintHand = rootView.findViewById(id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.hintWraper;
      FrameLayout hintWraper = rootView.findViewById(id);
      if (hintWraper == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new FragmentExplainWordExerciseBinding((ConstraintLayout) rootView, cloudDescription,
          ewaLessonRootLayout, frameLayout, hintHand, hintWraper, imageView2);
    }
    // If only imageView2 is absent, the earlier four lookups succeed, id is R.id.imageView2 at the
    // break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
