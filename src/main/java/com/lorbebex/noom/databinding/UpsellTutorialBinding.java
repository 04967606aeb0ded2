/*
 * Wraps the upsell_tutorial layout: a LinearLayout root holding two MaterialTextViews and an
 * ImageView. Both inflate overloads inflate detached, optionally add the root to the parent, then
 * call bind, which resolves the three children by ID and throws an exception naming the first one
 * it cannot find.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.upsell_tutorial} layout.
 */
public final class UpsellTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public static UpsellTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not parent, so bind
    // receives the view it casts; parent still supplies layout params. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.upsell_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UpsellTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView description, @NonNull ImageView dismissButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.title = title;
  }

  @NonNull
  public static UpsellTutorialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run description, dismiss_button, title; a break leaves the block with id still set
    // to the failed lookup, so if both description and title are missing, only description is
    // reported.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new UpsellTutorialBinding((LinearLayout) rootView, description, dismissButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
