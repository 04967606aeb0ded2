/*
 * Maps the water goal settings fragment layout onto typed references: a ConstraintLayout root plus
 * ten children, among them two ToggleButtons, a MaterialButtonToggleGroup, several TextView
 * labels, a save MaterialButton and a WaterGoalPickerView. inflate() inflates the layout, attaches
 * it to the parent only on request, and hands the root to bind(). bind() resolves each child by id
 * in a fixed order and either returns a complete binding or throws, naming the first id it did not
 * find. The private constructor sets every field once.
 */
package com.solveren.waterlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solveren.ui.view.ToggleButton;
import com.solveren.waterlogging.R;
import com.solveren.waterlogging.ui.WaterGoalPickerView;

public final class FragmentWaterGoalSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton buttonOff;

  @NonNull
  public final ToggleButton buttonOn;

  @NonNull
  public final TextView currentGoalLabel;

  @NonNull
  public final TextView goalOffLabel;

  @NonNull
  public final TextView goalOnLabel;

  @NonNull
  public final MaterialButtonToggleGroup onOffButtonsGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView tapeLabel;

  @NonNull
  public final TextView tapeSelectionLabel;

  @NonNull
  public final WaterGoalPickerView waterGoalPicker;

  /**
   * Private, so instances come only from bind(), which passes a value for every argument only once
   * all its lookups have succeeded.
   */
  private FragmentWaterGoalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton buttonOff, @NonNull ToggleButton buttonOn,
      @NonNull TextView currentGoalLabel, @NonNull TextView goalOffLabel,
      @NonNull TextView goalOnLabel, @NonNull MaterialButtonToggleGroup onOffButtonsGroup,
      @NonNull MaterialButton saveButton, @NonNull TextView tapeLabel,
      @NonNull TextView tapeSelectionLabel, @NonNull WaterGoalPickerView waterGoalPicker) {
    this.rootView = rootView;
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.currentGoalLabel = currentGoalLabel;
    this.goalOffLabel = goalOffLabel;
    this.goalOnLabel = goalOnLabel;
    this.onOffButtonsGroup = onOffButtonsGroup;
    this.saveButton = saveButton;
    this.tapeLabel = tapeLabel;
    this.tapeSelectionLabel = tapeSelectionLabel;
    this.waterGoalPicker = waterGoalPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterGoalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are resolved and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterGoalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated ConstraintLayout;
    // inflating with attach set to true would return the parent, which bind() would then treat as
    // the root.
    View root = inflater.inflate(R.layout.fragment_water_goal_settings, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterGoalSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.buttonOff;
      ToggleButton buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.buttonOn;
      ToggleButton buttonOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOn == null) {
        break missingId;
      }

      id = R.id.currentGoalLabel;
      TextView currentGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentGoalLabel == null) {
        break missingId;
      }

      id = R.id.goalOffLabel;
      TextView goalOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalOffLabel == null) {
        break missingId;
      }

      id = R.id.goalOnLabel;
      TextView goalOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalOnLabel == null) {
        break missingId;
      }

      id = R.id.onOffButtonsGroup;
      MaterialButtonToggleGroup onOffButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonsGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tapeLabel;
      TextView tapeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapeLabel == null) {
        break missingId;
      }

      id = R.id.tapeSelectionLabel;
      TextView tapeSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tapeSelectionLabel == null) {
        break missingId;
      }

      id = R.id.waterGoalPicker;
      WaterGoalPickerView waterGoalPicker = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind() is given a root that is not a
      // ConstraintLayout, even when all ten lookups have succeeded.
      return new FragmentWaterGoalSettingsBinding((ConstraintLayout) rootView, buttonOff, buttonOn,
          currentGoalLabel, goalOffLabel, goalOnLabel, onOffButtonsGroup, saveButton, tapeLabel,
          tapeSelectionLabel, waterGoalPicker);
    }
    // Reached only through a break, when id holds the failing lookup. For example, if the six
    // earlier views exist but saveButton does not, id is R.id.saveButton, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
