/*
 * Binds fragment_memento_game: a FrameLayout root with a toolbar and app bar frame, a title and
 * helper text, a grid and a carousel RecyclerView with a background image, a drag container, a
 * MotionLayout, two buttons and a progress frame. inflate builds the tree and passes its root to
 * bind. bind resolves twelve ids in field order and reuses the root as gameRoot. The first missing
 * id ends binding with an exception naming it; on success all thirteen public fields are set once
 * and stay fixed.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.memento.presentation.game.custom.DragContainer;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentMementoGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout appbar;

  @NonNull
  public final ImageView carouselBg;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final DragContainer dragContainer;

  @NonNull
  public final FrameLayout gameRoot;

  @NonNull
  public final AppCompatTextView gameTitleTextView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MaterialButton rememberedButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMementoGameBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout appbar,
      @NonNull ImageView carouselBg, @NonNull RecyclerView carouselRecyclerView,
      @NonNull DragContainer dragContainer, @NonNull FrameLayout gameRoot,
      @NonNull AppCompatTextView gameTitleTextView, @NonNull RecyclerView gridRecyclerView,
      @NonNull AppCompatTextView helperTextView, @NonNull MotionLayout motionLayout,
      @NonNull FrameLayout progressLayout, @NonNull MaterialButton rememberedButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.carouselBg = carouselBg;
    this.carouselRecyclerView = carouselRecyclerView;
    this.dragContainer = dragContainer;
    this.gameRoot = gameRoot;
    this.gameTitleTextView = gameTitleTextView;
    this.gridRecyclerView = gridRecyclerView;
    this.helperTextView = helperTextView;
    this.motionLayout = motionLayout;
    this.progressLayout = progressLayout;
    this.rememberedButton = rememberedButton;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMementoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMementoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized using parent's layout params but added to it only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_memento_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMementoGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      // appbar is a FrameLayout here, unlike the AppBarLayout bound in fragment_main. Only the
      // type declared under this id in fragment_memento_game matters, and a mismatch throws
      // ClassCastException at this assignment.
      FrameLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.carousel_bg;
      ImageView carouselBg = rootView.findViewById(id);
      if (carouselBg == null) {
        break missingId;
      }

      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = rootView.findViewById(id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.drag_container;
      // DragContainer is resolved like any other view. The implicit cast requires the layout to
      // declare that class or a subclass under R.id.drag_container.
      DragContainer dragContainer = rootView.findViewById(id);
      if (dragContainer == null) {
        break missingId;
      }

      // gameRoot is the root itself, cast rather than looked up, so it and rootView are the same
      // object. id still holds R.id.drag_container, which is harmless because this step cannot
      // break out.
      FrameLayout gameRoot = (FrameLayout) rootView;

      id = R.id.game_title_text_view;
      AppCompatTextView gameTitleTextView = rootView.findViewById(id);
      if (gameTitleTextView == null) {
        break missingId;
      }

      id = R.id.grid_recycler_view;
      RecyclerView gridRecyclerView = rootView.findViewById(id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.id.helper_text_view;
      AppCompatTextView helperTextView = rootView.findViewById(id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      // findViewById searches the whole tree under rootView, so the MotionLayout is found wherever
      // it sits among the other views.
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // R.id.progress_layout is also bound by fragment_memento_chooser. Each binding looks it up
      // only within its own layout, so the shared id does not clash.
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.remembered_button;
      MaterialButton rememberedButton = rootView.findViewById(id);
      if (rememberedButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The arguments must line up with the
      // constructor's parameter order, which follows the field order above.
      return new FragmentMementoGameBinding((FrameLayout) rootView, actionButton, appbar, carouselBg,
          carouselRecyclerView, dragContainer, gameRoot, gameTitleTextView, gridRecyclerView,
          helperTextView, motionLayout, progressLayout, rememberedButton, toolbar);
    }
    // For example, if helper_text_view is absent, the seven earlier lookups have already succeeded
    // and id holds R.id.helper_text_view. motion_layout, progress_layout, remembered_button and
    // toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
