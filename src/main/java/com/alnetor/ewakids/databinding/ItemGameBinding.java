/*
 * Wraps the item_game layout, whose LinearLayout root is exposed twice, through getRoot and as the
 * duelRoot field. The other four views are a cover image, a description text, a play button and a
 * title image, and bind finds them by ID. inflate creates the tree and forwards its root to bind.
 * bind returns only after every lookup succeeds and otherwise throws naming the first missing ID.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout duelRoot;

  @NonNull
  public final AppCompatTextView gameDescriptionTextView;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final AppCompatImageView titleImageView;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cover,
      @NonNull LinearLayout duelRoot, @NonNull AppCompatTextView gameDescriptionTextView,
      @NonNull AppCompatButton playButton, @NonNull AppCompatImageView titleImageView) {
    this.rootView = rootView;
    this.cover = cover;
    this.duelRoot = duelRoot;
    this.gameDescriptionTextView = gameDescriptionTextView;
    this.playButton = playButton;
    this.titleImageView = titleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself for bind; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is cover, gameDescriptionTextView, play_button, then titleImageView; the
    // first null exits with id set to that ID.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // No null check is needed because rootView itself is used; a root that is not a LinearLayout
      // throws ClassCastException here, before the later lookups run.
      LinearLayout duelRoot = (LinearLayout) rootView;

      id = R.id.gameDescriptionTextView;
      AppCompatTextView gameDescriptionTextView = rootView.findViewById(id);
      if (gameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = rootView.findViewById(id);
      if (titleImageView == null) {
        break missingId;
      }

      // rootView and duelRoot are passed as the same instance.
      return new ItemGameBinding((LinearLayout) rootView, cover, duelRoot, gameDescriptionTextView,
          playButton, titleImageView);
    }
    // For example, if cover is found but gameDescriptionTextView is not, id still holds
    // R.id.gameDescriptionTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
