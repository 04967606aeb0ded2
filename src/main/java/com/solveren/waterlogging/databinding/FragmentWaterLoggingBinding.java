/*
 * Gives the water logging fragment typed access to its ConstraintLayout root and ten child views:
 * close and onboarding image buttons, done and edit-goal MaterialButtons, three TextViews, a
 * FrameLayout container, a GlassGridView and a ProgressBar. inflate() inflates the layout, adds it
 * to a parent only when asked, and passes the inflated root to bind(). bind() finds each child by
 * id and builds the binding only when all ten are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solveren.waterlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solveren.waterlogging.R;
import com.solveren.waterlogging.ui.GlassGridView;

public final class FragmentWaterLoggingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton editWaterGoalButton;

  @NonNull
  public final TextView fluidSelectionText;

  /**
   * The container and the grid view are bound as separate fields and checked separately; bind()
   * looks up the container first, so a layout lacking both reports the container's id.
   */
  @NonNull
  public final FrameLayout glassGridContainer;

  @NonNull
  public final GlassGridView glassGridView;

  @NonNull
  public final TextView glassesSelectionText;

  @NonNull
  public final AppCompatImageView onboardingButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private; the only call is in bind(), and it runs only after all ten lookups have returned
   * views.
   */
  private FragmentWaterLoggingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialButton doneButton,
      @NonNull MaterialButton editWaterGoalButton, @NonNull TextView fluidSelectionText,
      @NonNull FrameLayout glassGridContainer, @NonNull GlassGridView glassGridView,
      @NonNull TextView glassesSelectionText, @NonNull AppCompatImageView onboardingButton,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.editWaterGoalButton = editWaterGoalButton;
    this.fluidSelectionText = fluidSelectionText;
    this.glassGridContainer = glassGridContainer;
    this.glassGridView = glassGridView;
    this.glassesSelectionText = glassesSelectionText;
    this.onboardingButton = onboardingButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterLoggingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterLoggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the ConstraintLayout itself rather than the parent;
    // attaching happens afterwards through addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_water_logging, parent, false);
    // A null parent combined with attachToParent set to true ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterLoggingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before it searches, so at any break id names the missing view.
    // Example: if close_button and doneButton exist but editWaterGoalButton does not, the third
    // lookup returns null and the break skips the remaining seven lookups and the constructor.
    missingId: {
      // Some ids here use snake_case (close_button, onboarding_button) while the fields are
      // camelCase, so the name in an error message may differ from the field name.
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.editWaterGoalButton;
      MaterialButton editWaterGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (editWaterGoalButton == null) {
        break missingId;
      }

      id = R.id.fluidSelectionText;
      TextView fluidSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (fluidSelectionText == null) {
        break missingId;
      }

      id = R.id.glassGridContainer;
      FrameLayout glassGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (glassGridContainer == null) {
        break missingId;
      }

      id = R.id.glassGridView;
      GlassGridView glassGridView = ViewBindings.findChildViewById(rootView, id);
      if (glassGridView == null) {
        break missingId;
      }

      id = R.id.glassesSelectionText;
      TextView glassesSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (glassesSelectionText == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      AppCompatImageView onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // bind() accepts only this layout's ConstraintLayout root; a root of another type throws
      // ClassCastException here.
      return new FragmentWaterLoggingBinding((ConstraintLayout) rootView, closeButton, doneButton,
          editWaterGoalButton, fluidSelectionText, glassGridContainer, glassGridView,
          glassesSelectionText, onboardingButton, progressBar, titleText);
    }
    // getResourceName returns the qualified resource name for id, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
