/*
 * Wraps the item_memento_carousel layout, a MaterialCardView root holding one AppCompatImageView.
 * bind exposes the root both through getRoot and as container, and it looks up only
 * picture_image_view. If that view is absent, bind throws naming it. inflate produces the card and
 * passes it to bind.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMementoCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same instance as rootView, assigned in bind by a cast.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView pictureImageView;

  private ItemMementoCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView pictureImageView) {
    this.rootView = rootView;
    this.container = container;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMementoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMementoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind; attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_memento_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMementoCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs first and needs a MaterialCardView root; a wrong type throws
      // ClassCastException before the image lookup.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.picture_image_view;
      AppCompatImageView pictureImageView = rootView.findViewById(id);
      if (pictureImageView == null) {
        break missingId;
      }

      return new ItemMementoCarouselBinding((MaterialCardView) rootView, container,
          pictureImageView);
    }
    // Only the picture_image_view lookup can break out of the block, so it is always the ID named
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
