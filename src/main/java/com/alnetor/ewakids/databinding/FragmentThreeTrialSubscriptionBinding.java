/*
 * Wraps the fragment_three_trial_subscription layout, giving typed access to nine views under a
 * FrameLayout root. These are an accept button, two text views, close and header images, two
 * FrameLayout containers, a ChildGuard and a RecyclerView. Code either calls inflate, which
 * inflates the layout and passes its root to bind, or calls bind on an existing tree. bind returns
 * a binding only when all nine IDs resolve, so each public field is non-null for the binding's
 * life.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;
import com.alnetor.ewakids.sales.presentation.ChildGuard;

public final class FragmentThreeTrialSubscriptionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatTextView cancelTimeTextView;

  @NonNull
  public final ChildGuard childGuard;

  @NonNull
  public final AppCompatTextView chooseVariantTextView;

  @NonNull
  public final AppCompatImageView closeSubscriptionImageView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final FrameLayout plansContainer;

  /**
   * Typed as a FrameLayout, not a ProgressBar, just as the view with the same ID name is in the
   * sale layout binding.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  private FragmentThreeTrialSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonAccept, @NonNull AppCompatTextView cancelTimeTextView,
      @NonNull ChildGuard childGuard, @NonNull AppCompatTextView chooseVariantTextView,
      @NonNull AppCompatImageView closeSubscriptionImageView, @NonNull AppCompatImageView headerImage,
      @NonNull FrameLayout plansContainer, @NonNull FrameLayout progressBar,
      @NonNull RecyclerView subscriptionsRecyclerView) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.cancelTimeTextView = cancelTimeTextView;
    this.childGuard = childGuard;
    this.chooseVariantTextView = chooseVariantTextView;
    this.closeSubscriptionImageView = closeSubscriptionImageView;
    this.headerImage = headerImage;
    this.plansContainer = plansContainer;
    this.progressBar = progressBar;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, nothing is attached, and the
   * layout root gets no container layout params.
   */
  @NonNull
  public static FragmentThreeTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_three_trial_subscription, parent, false);
    // The view is added to parent only here, and passing true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeTrialSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order, and the first null breaks out with id set to that view's
    // ID.
    missingId: {
      id = R.id.button_accept;
      AppCompatButton buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.cancel_time_text_view;
      AppCompatTextView cancelTimeTextView = rootView.findViewById(id);
      if (cancelTimeTextView == null) {
        break missingId;
      }

      id = R.id.child_guard;
      ChildGuard childGuard = rootView.findViewById(id);
      if (childGuard == null) {
        break missingId;
      }

      id = R.id.choose_variant_text_view;
      AppCompatTextView chooseVariantTextView = rootView.findViewById(id);
      if (chooseVariantTextView == null) {
        break missingId;
      }

      id = R.id.close_subscription_image_view;
      AppCompatImageView closeSubscriptionImageView = rootView.findViewById(id);
      if (closeSubscriptionImageView == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.plans_container;
      FrameLayout plansContainer = rootView.findViewById(id);
      if (plansContainer == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so the match comes from this
      // layout's tree even though other layouts use the same ID name.
      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscriptions_recycler_view;
      RecyclerView subscriptionsRecyclerView = rootView.findViewById(id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // passed.
      return new FragmentThreeTrialSubscriptionBinding((FrameLayout) rootView, buttonAccept,
          cancelTimeTextView, childGuard, chooseVariantTextView, closeSubscriptionImageView,
          headerImage, plansContainer, progressBar, subscriptionsRecyclerView);
    }
    // For example, if every view except subscriptions_recycler_view is found, id holds that ID
    // when the block exits, and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
