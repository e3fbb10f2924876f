/*
 * Collects typed references to the lesson result views, including two nested layouts that get
 * their own binding objects. inflate builds fragment_lesson_result and passes the root to bind.
 * bind looks up nine ids in a fixed order and stops at the first one missing. All fields are final
 * and set once in the private constructor, so a binding can only be obtained through inflate or
 * bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonStarsResultView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentLessonResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LessonBadResultLayoutBinding badResult;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LessonGrateResultLayoutBinding grateResult;

  @NonNull
  public final Guideline guidelineStarsTop;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final AppCompatButton nextLessonButton;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final LessonStarsResultView stars;

  @NonNull
  public final AppCompatButton tryAgainButton;

  private FragmentLessonResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LessonBadResultLayoutBinding badResult, @NonNull ImageView closeBtn,
      @NonNull LessonGrateResultLayoutBinding grateResult, @NonNull Guideline guidelineStarsTop,
      @NonNull KonfettiView konfetti, @NonNull AppCompatButton nextLessonButton,
      @NonNull AppCompatTextView resultText, @NonNull LessonStarsResultView stars,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.badResult = badResult;
    this.closeBtn = closeBtn;
    this.grateResult = grateResult;
    this.guidelineStarsTop = guidelineStarsTop;
    this.konfetti = konfetti;
    this.nextLessonButton = nextLessonButton;
    this.resultText = resultText;
    this.stars = stars;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ConstraintLayout root but is not attached here.
    // When attachToParent is true, parent must not be null or addView below throws.
    View root = inflater.inflate(R.layout.fragment_lesson_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bad_result;
      View badResult = rootView.findViewById(id);
      if (badResult == null) {
        break missingId;
      }
      // The included view is handed to its own binding class. Anything that call throws passes
      // straight out of this method without reaching the missing-id message at the end.
      LessonBadResultLayoutBinding badResultBinding = LessonBadResultLayoutBinding.bind(badResult);

      id = R.id.close_btn;
      // findViewById searches rootView and all its descendants. The assignment carries an implicit
      // cast, so a view with this id but a different type throws ClassCastException rather than
      // being treated as missing.
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.grate_result;
      View grateResult = rootView.findViewById(id);
      if (grateResult == null) {
        break missingId;
      }
      // This nested binding is built only after close_btn and grate_result were both found, so a
      // missing close_btn stops binding before this call runs.
      LessonGrateResultLayoutBinding grateResultBinding = LessonGrateResultLayoutBinding.bind(grateResult);

      id = R.id.guideline_stars_top;
      Guideline guidelineStarsTop = rootView.findViewById(id);
      if (guidelineStarsTop == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = rootView.findViewById(id);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.next_lesson_button;
      AppCompatButton nextLessonButton = rootView.findViewById(id);
      if (nextLessonButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      AppCompatTextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.stars;
      // LessonStarsResultView is found like any other view, so the layout must declare that exact
      // class or a subclass under R.id.stars.
      LessonStarsResultView stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      AppCompatButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires
      // fragment_lesson_result to have a ConstraintLayout at its top.
      return new FragmentLessonResultBinding((ConstraintLayout) rootView, badResultBinding,
          closeBtn, grateResultBinding, guidelineStarsTop, konfetti, nextLessonButton, resultText,
          stars, tryAgainButton);
    }
    // Checks run in field order, so only the first absent view is reported. For example, if
    // close_btn were missing, badResult would already be bound, id would hold R.id.close_btn, and
    // the message would end with the close_btn entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
