/*
 * Binds the fragment_choose_game layout, rooted in a LinearLayout, exposing its AppBarLayout, the
 * games RecyclerView and the AppCompat Toolbar. Layout creation goes through inflate, which hands
 * the root to bind. bind resolves the three children by id and fails with a NullPointerException
 * naming the first one it cannot find.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentChooseGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseGameBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView gamesRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.gamesRecyclerView = gamesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a binding returned from here carries the same guarantee that
   * every field is non-null.
   */
  @NonNull
  public static FragmentChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.games_recycler_view;
      RecyclerView gamesRecyclerView = rootView.findViewById(id);
      if (gamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the AppCompat Toolbar type; a framework Toolbar under this id would fail the implicit
      // cast on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout at the top of the layout; another type throws
      // ClassCastException.
      return new FragmentChooseGameBinding((LinearLayout) rootView, appbar, gamesRecyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
