/*
 * Gives typed access to the views of the feed_back_fragment layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and constructs the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id, so no field of a finished binding is null.
 */
package com.alnetor.ewakids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnetor.ewakids.R;

public final class FeedBackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final EditText email;

  /**
   * Same object as the root view: bind casts the root instead of searching for it, so this field
   * can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout feedBackRoot;

  @NonNull
  public final EditText message;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView wrongEmail;

  private FeedBackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull EditText email,
      @NonNull ConstraintLayout feedBackRoot, @NonNull EditText message,
      @NonNull FrameLayout progressBar, @NonNull AppCompatButton sendButton,
      @NonNull LinearLayout toolbar, @NonNull TextView wrongEmail) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.email = email;
    this.feedBackRoot = feedBackRoot;
    this.message = message;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.wrongEmail = wrongEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from it
    // while still returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.feed_back_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // absent; lookups after the first failure are not attempted.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      ConstraintLayout feedBackRoot = (ConstraintLayout) rootView;

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrongEmail;
      TextView wrongEmail = rootView.findViewById(id);
      if (wrongEmail == null) {
        break missingId;
      }

      // The casts require the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeedBackFragmentBinding((ConstraintLayout) rootView, backButton, email,
          feedBackRoot, message, progressBar, sendButton, toolbar, wrongEmail);
    }
    // For example, if email is absent, id still equals R.id.email, getResourceName yields a name
    // of the form package:id/email, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
