/*
 * Inflates message_search_header and binds its ConstraintLayout root, a header frame, a divider
 * image and a left image button. container is the root itself, taken by cast, so getRoot and
 * container return the same object. The three children are looked up by ID in order, and the first
 * missing one aborts bind with its resource name. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then bind.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.messaging.R;

public final class MessageSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind sets it by cast, never by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public static MessageSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_search_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MessageSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout headerContainer,
      @NonNull ImageView ivDivider, @NonNull ImageButton leftButton) {
    this.rootView = rootView;
    this.container = container;
    this.headerContainer = headerContainer;
    this.ivDivider = ivDivider;
    this.leftButton = leftButton;
  }

  @NonNull
  public static MessageSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and needs no ID, so no break can happen before id is assigned. A
      // wrong root type throws ClassCastException rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here id tracks the lookup in progress. For example, a missing ivDivider leaves id as
      // R.id.ivDivider at the break.
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      return new MessageSearchHeaderBinding((ConstraintLayout) rootView, container, headerContainer,
          ivDivider, leftButton);
    }
    // This line is reached only through a break, so the message names the first of the three
    // children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
