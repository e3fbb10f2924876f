/*
 * Binds the memento theme item layout, a LinearLayout root with a cover image, a finished-mark
 * label and a title label, into one holder. Inflation goes through bind, which looks up the three
 * children by id and throws naming the first one missing, so a returned holder has every field
 * set.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class ItemMementoThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView finishedMarkTextView;

  @NonNull
  public final AppCompatTextView gameTitleTextView;

  private ItemMementoThemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView finishedMarkTextView,
      @NonNull AppCompatTextView gameTitleTextView) {
    this.rootView = rootView;
    this.cover = cover;
    this.finishedMarkTextView = finishedMarkTextView;
    this.gameTitleTextView = gameTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMementoThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMementoThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, not the parent, because attachToRoot is false; the parent,
    // if any, only shapes the layout params here.
    View root = inflater.inflate(R.layout.item_memento_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMementoThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cover, finished mark, title. A break leaves id at the failing one,
    // so only that first missing id is reported even if later ones are also absent.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.finished_mark_text_view;
      AppCompatTextView finishedMarkTextView = rootView.findViewById(id);
      if (finishedMarkTextView == null) {
        break missingId;
      }

      id = R.id.game_title_text_view;
      AppCompatTextView gameTitleTextView = rootView.findViewById(id);
      if (gameTitleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a missing child shows
      // up as NullPointerException and a wrong root type as ClassCastException.
      return new ItemMementoThemeBinding((LinearLayout) rootView, cover, finishedMarkTextView,
          gameTitleTextView);
    }
    // Reached only through a break; id is turned into its resource name so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
