/*
 * Collects seven views of chid_guard_layout under a ConstraintLayout root: an EditText with ID
 * answer, an ImageView and five TextViews, among them math_question. inflate loads that layout and
 * forwards the root to bind. bind finds the children in the same order as the fields and
 * constructor parameters and stops at the first missing one. The holder's fields are final, so a
 * screen with different views needs a fresh inflate or bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ChidGuardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final ImageView ewaIncorrectAnswer;

  @NonNull
  public final TextView incorectAnswerText;

  @NonNull
  public final TextView incorectDescription;

  @NonNull
  public final TextView mathQuestion;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ChidGuardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText answer,
      @NonNull ImageView ewaIncorrectAnswer, @NonNull TextView incorectAnswerText,
      @NonNull TextView incorectDescription, @NonNull TextView mathQuestion,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.answer = answer;
    this.ewaIncorrectAnswer = ewaIncorrectAnswer;
    this.incorectAnswerText = incorectAnswerText;
    this.incorectDescription = incorectDescription;
    this.mathQuestion = mathQuestion;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChidGuardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChidGuardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chid_guard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChidGuardLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception reports the exact view that failed; if
    // both answer and math_question were absent, only answer would be named because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.answer;
      EditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      // Resource IDs are snake_case while the fields are camelCase (incorect_answer_text becomes
      // incorectAnswerText), so renaming an ID means changing both this lookup and the field.
      id = R.id.ewa_incorrect_answer;
      ImageView ewaIncorrectAnswer = rootView.findViewById(id);
      if (ewaIncorrectAnswer == null) {
        break missingId;
      }

      id = R.id.incorect_answer_text;
      TextView incorectAnswerText = rootView.findViewById(id);
      if (incorectAnswerText == null) {
        break missingId;
      }

      id = R.id.incorect_description;
      TextView incorectDescription = rootView.findViewById(id);
      if (incorectDescription == null) {
        break missingId;
      }

      id = R.id.math_question;
      TextView mathQuestion = rootView.findViewById(id);
      if (mathQuestion == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; five of them are TextView, so
      // swapping two would compile yet bind the wrong views.
      return new ChidGuardLayoutBinding((ConstraintLayout) rootView, answer, ewaIncorrectAnswer,
          incorectAnswerText, incorectDescription, mathQuestion, textView5, textView6);
    }
    // This is reached only after a break, so a partial binding is never returned; a
    // NullPointerException carrying the ID's resource name is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
