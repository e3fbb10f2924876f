/*
 * Inflates or wraps the memento grid cell layout and keeps direct references to its views: the
 * root FrameLayout plus six children found by id. Both inflate overloads end in bind. bind casts
 * the root, looks up each child in a fixed order, and then either builds the holder or throws an
 * exception naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a holder keeps referring to the view tree it was bound to.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ItemMementoGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root cast; it is a public handle
   * on the root, not a separate child view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final FrameLayout matchedContainer;

  @NonNull
  public final AppCompatTextView matchedWordOriginTextView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final FrameLayout strokeContainer;

  @NonNull
  public final AppCompatTextView wordOriginTextView;

  private ItemMementoGridBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView errorImageView, @NonNull FrameLayout matchedContainer,
      @NonNull AppCompatTextView matchedWordOriginTextView,
      @NonNull AppCompatImageView pictureImageView, @NonNull FrameLayout strokeContainer,
      @NonNull AppCompatTextView wordOriginTextView) {
    this.rootView = rootView;
    this.container = container;
    this.errorImageView = errorImageView;
    this.matchedContainer = matchedContainer;
    this.matchedWordOriginTextView = matchedWordOriginTextView;
    this.pictureImageView = pictureImageView;
    this.strokeContainer = strokeContainer;
    this.wordOriginTextView = wordOriginTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMementoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMementoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the inflated root rather than the parent. A
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_memento_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMementoGridBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // So the throw below is reached only with the first missing view's id, and the return inside
    // runs only when all six children exist.
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout; no id lookup is needed because
      // container is the root itself.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.error_image_view;
      AppCompatImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.matched_container;
      FrameLayout matchedContainer = rootView.findViewById(id);
      if (matchedContainer == null) {
        break missingId;
      }

      id = R.id.matched_word_origin_text_view;
      AppCompatTextView matchedWordOriginTextView = rootView.findViewById(id);
      if (matchedWordOriginTextView == null) {
        break missingId;
      }

      id = R.id.picture_image_view;
      AppCompatImageView pictureImageView = rootView.findViewById(id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.stroke_container;
      FrameLayout strokeContainer = rootView.findViewById(id);
      if (strokeContainer == null) {
        break missingId;
      }

      id = R.id.word_origin_text_view;
      AppCompatTextView wordOriginTextView = rootView.findViewById(id);
      if (wordOriginTextView == null) {
        break missingId;
      }

      return new ItemMementoGridBinding((FrameLayout) rootView, container, errorImageView,
          matchedContainer, matchedWordOriginTextView, pictureImageView, strokeContainer,
          wordOriginTextView);
    }
    // getResourceName yields the package:type/entry form. For example, if error_image_view is
    // found but matched_container is not, id is R.id.matched_container and the message ends in
    // id/matched_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
