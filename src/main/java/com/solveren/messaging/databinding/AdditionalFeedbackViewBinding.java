/*
 * Inflates the additional_feedback_view layout and returns typed references to its close image,
 * done button and comment input. Both inflate overloads inflate the layout without attaching it,
 * add the root to the parent themselves when asked, and then pass that root to bind. bind looks up
 * each required child by ID in a fixed order and fails on the first one that is absent. The holder
 * keeps only these final references.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solveren.messaging.R;

public final class AdditionalFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public static AdditionalFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, so bind
    // receives the right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.additional_feedback_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The one-argument
    // overload avoids this by passing null with false.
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

  private AdditionalFeedbackViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull Button buttonDone,
      @NonNull TextInputEditText comment) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.comment = comment;
  }

  @NonNull
  public static AdditionalFeedbackViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labelled block with id still holding the ID being tried.
    // For example, if button_done is absent, id equals R.id.button_done after the break.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here rather than
      // the missing-ID error.
      return new AdditionalFeedbackViewBinding((LinearLayout) rootView, buttonClose, buttonDone,
          comment);
    }
    // This line is reached only through a break, and it turns the failing ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
