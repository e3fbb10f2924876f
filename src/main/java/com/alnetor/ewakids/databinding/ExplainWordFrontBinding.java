/*
 * Wraps the explain word front layout, whose root is a CardView holding an origin text view, a
 * translation text view and one plain view. bind reuses the root as explainWordCardView and looks
 * up the other three by ID, throwing on the first one absent; inflate creates the tree and then
 * calls bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ExplainWordFrontBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as the root, so getRoot and this field refer to one object.
   */
  @NonNull
  public final CardView explainWordCardView;

  @NonNull
  public final TextView originTextView;

  @NonNull
  public final TextView translationTextView;

  /**
   * Typed as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View view;

  private ExplainWordFrontBinding(@NonNull CardView rootView, @NonNull CardView explainWordCardView,
      @NonNull TextView originTextView, @NonNull TextView translationTextView, @NonNull View view) {
    this.rootView = rootView;
    this.explainWordCardView = explainWordCardView;
    this.originTextView = originTextView;
    this.translationTextView = translationTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainWordFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainWordFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterwards, so the binding still wraps the CardView.
    View root = inflater.inflate(R.layout.explain_word_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainWordFrontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // not a CardView, before any ID is checked.
      CardView explainWordCardView = (CardView) rootView;

      id = R.id.originTextView;
      TextView originTextView = rootView.findViewById(id);
      if (originTextView == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      TextView translationTextView = rootView.findViewById(id);
      if (translationTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ExplainWordFrontBinding((CardView) rootView, explainWordCardView, originTextView,
          translationTextView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
