/*
 * Binds step_source, whose ConstraintLayout root holds five required children: a radio button, an
 * icon, a name label, and top and bottom separator views. bind looks the children up one at a time
 * in a fixed order. The first one it cannot find stops the lookup and is reported by resource
 * name, and only when all five are found does it build the binding. inflate creates the tree and
 * hands its root to bind.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class StepSourceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the children it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton stepSourceActiveRadio;

  /**
   * Typed as plain View, so any widget carrying that id satisfies bind.
   */
  @NonNull
  public final View stepSourceBottomSeparator;

  @NonNull
  public final ImageView stepSourceIcon;

  @NonNull
  public final TextView stepSourceName;

  @NonNull
  public final View stepSourceTopSeparator;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private StepSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton stepSourceActiveRadio, @NonNull View stepSourceBottomSeparator,
      @NonNull ImageView stepSourceIcon, @NonNull TextView stepSourceName,
      @NonNull View stepSourceTopSeparator) {
    this.rootView = rootView;
    this.stepSourceActiveRadio = stepSourceActiveRadio;
    this.stepSourceBottomSeparator = stepSourceBottomSeparator;
    this.stepSourceIcon = stepSourceIcon;
    this.stepSourceName = stepSourceName;
    this.stepSourceTopSeparator = stepSourceTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the ConstraintLayout root; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.step_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepSourceBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // The order of checks decides which id is reported when several are missing; for example, if
    // both the icon and the name are absent, id is still step_source_icon when the block exits, so
    // only the icon is named.
    missingId: {
      id = R.id.step_source_active_radio;
      // A view with this id that is not a RadioButton throws ClassCastException on assignment, not
      // the missing-view error.
      RadioButton stepSourceActiveRadio = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceActiveRadio == null) {
        break missingId;
      }

      id = R.id.step_source_bottom_separator;
      View stepSourceBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceBottomSeparator == null) {
        break missingId;
      }

      id = R.id.step_source_icon;
      ImageView stepSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceIcon == null) {
        break missingId;
      }

      id = R.id.step_source_name;
      TextView stepSourceName = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceName == null) {
        break missingId;
      }

      id = R.id.step_source_top_separator;
      View stepSourceTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceTopSeparator == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new StepSourceBinding((ConstraintLayout) rootView, stepSourceActiveRadio,
          stepSourceBottomSeparator, stepSourceIcon, stepSourceName, stepSourceTopSeparator);
    }
    // getResourceName turns the int id back into its resource name for the message and runs only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
