/*
 * Gives typed access to the views of the manualinput_screen layout, whose root is a
 * RelativeLayout: among them a save button, a scrolling content area, an intensity toggle group
 * with its buttons and texts, a loading animation and three input pickers. inflate creates the
 * layout and hands it to bind. bind looks up each of the fifteen children by ID in a fixed order,
 * stops at the first one that is missing, and throws with that ID's resource name. A binding
 * therefore exists only when all fifteen views were found, which is what lets every field be
 * @NonNull and final.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solveren.ui.view.ToggleButton;
import com.solveren.wlc.ui.measurements.InputPickerView;
import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class ManualinputScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout exerciseTypePicker;

  /**
   * The three intensity ToggleButton fields are looked up separately, each by searching the whole
   * tree under the root, so the binding does not check that they sit inside this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup intensityButtonsGroup;

  @NonNull
  public final TextView intensityDescription;

  /**
   * ToggleButton here is the imported com.solveren.ui.view type, not android.widget.ToggleButton,
   * so code using these fields gets that class's API.
   */
  @NonNull
  public final ToggleButton intensityHighButton;

  @NonNull
  public final ToggleButton intensityLowButton;

  @NonNull
  public final ToggleButton intensityMediumButton;

  @NonNull
  public final TextView intensityTitle;

  /**
   * The loader is a LottieAnimationView, so showing or hiding the loading state goes through the
   * Lottie view.
   */
  @NonNull
  public final LottieAnimationView loader;

  /**
   * The calories, distance and duration pickers all share the InputPickerView type from the
   * measurements package, and each is told apart only by its layout ID.
   */
  @NonNull
  public final InputPickerView manualInputCaloriesPicker;

  @NonNull
  public final InputPickerView manualInputDistancePicker;

  @NonNull
  public final TextView manualInputExerciseTypeName;

  /**
   * This field is bound from the ID new_manual_input_duration; the field name follows that ID and
   * differs from the manualInput prefix the other two pickers use.
   */
  @NonNull
  public final InputPickerView newManualInputDuration;

  @NonNull
  public final ImageView selectExerciseIcon;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ManualinputScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ScrollView content,
      @NonNull LinearLayout exerciseTypePicker,
      @NonNull MaterialButtonToggleGroup intensityButtonsGroup,
      @NonNull TextView intensityDescription, @NonNull ToggleButton intensityHighButton,
      @NonNull ToggleButton intensityLowButton, @NonNull ToggleButton intensityMediumButton,
      @NonNull TextView intensityTitle, @NonNull LottieAnimationView loader,
      @NonNull InputPickerView manualInputCaloriesPicker,
      @NonNull InputPickerView manualInputDistancePicker,
      @NonNull TextView manualInputExerciseTypeName,
      @NonNull InputPickerView newManualInputDuration, @NonNull ImageView selectExerciseIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.content = content;
    this.exerciseTypePicker = exerciseTypePicker;
    this.intensityButtonsGroup = intensityButtonsGroup;
    this.intensityDescription = intensityDescription;
    this.intensityHighButton = intensityHighButton;
    this.intensityLowButton = intensityLowButton;
    this.intensityMediumButton = intensityMediumButton;
    this.intensityTitle = intensityTitle;
    this.loader = loader;
    this.manualInputCaloriesPicker = manualInputCaloriesPicker;
    this.manualInputDistancePicker = manualInputDistancePicker;
    this.manualInputExerciseTypeName = manualInputExerciseTypeName;
    this.newManualInputDuration = newManualInputDuration;
    this.selectExerciseIcon = selectExerciseIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualinputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root RelativeLayout's layout_* attributes stay unresolved until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualinputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the RelativeLayout root; when attachToParent is
    // true it is added afterwards, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.manualinput_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualinputScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // Because id is set before each lookup, the first failure decides the message: if both loader
    // and btn_save are missing, the error names btn_save, since btn_save is checked first.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // content is the ScrollView that holds the screen's scrollable part; like every other child,
      // it is found by ID anywhere under the root, not only among the root's direct children.
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exercise_type_picker;
      LinearLayout exerciseTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTypePicker == null) {
        break missingId;
      }

      id = R.id.intensity_buttons_group;
      // A view with this ID that is not a MaterialButtonToggleGroup fails with ClassCastException
      // at the assignment, not through the missing-ID path.
      MaterialButtonToggleGroup intensityButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (intensityButtonsGroup == null) {
        break missingId;
      }

      id = R.id.intensity_description;
      TextView intensityDescription = ViewBindings.findChildViewById(rootView, id);
      if (intensityDescription == null) {
        break missingId;
      }

      id = R.id.intensity_high_button;
      ToggleButton intensityHighButton = ViewBindings.findChildViewById(rootView, id);
      if (intensityHighButton == null) {
        break missingId;
      }

      id = R.id.intensity_low_button;
      ToggleButton intensityLowButton = ViewBindings.findChildViewById(rootView, id);
      if (intensityLowButton == null) {
        break missingId;
      }

      id = R.id.intensity_medium_button;
      ToggleButton intensityMediumButton = ViewBindings.findChildViewById(rootView, id);
      if (intensityMediumButton == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.manual_input_calories_picker;
      InputPickerView manualInputCaloriesPicker = ViewBindings.findChildViewById(rootView, id);
      if (manualInputCaloriesPicker == null) {
        break missingId;
      }

      id = R.id.manual_input_distance_picker;
      InputPickerView manualInputDistancePicker = ViewBindings.findChildViewById(rootView, id);
      if (manualInputDistancePicker == null) {
        break missingId;
      }

      id = R.id.manual_input_exercise_type_name;
      TextView manualInputExerciseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (manualInputExerciseTypeName == null) {
        break missingId;
      }

      id = R.id.new_manual_input_duration;
      InputPickerView newManualInputDuration = ViewBindings.findChildViewById(rootView, id);
      if (newManualInputDuration == null) {
        break missingId;
      }

      // The last lookup; a missing select_exercise_icon is reported only when all fourteen earlier
      // views were found.
      id = R.id.select_exercise_icon;
      ImageView selectExerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectExerciseIcon == null) {
        break missingId;
      }

      // This is the only successful exit from the block; a root that is not a RelativeLayout
      // throws ClassCastException here even when all children exist.
      return new ManualinputScreenBinding((RelativeLayout) rootView, btnSave, content,
          exerciseTypePicker, intensityButtonsGroup, intensityDescription, intensityHighButton,
          intensityLowButton, intensityMediumButton, intensityTitle, loader,
          manualInputCaloriesPicker, manualInputDistancePicker, manualInputExerciseTypeName,
          newManualInputDuration, selectExerciseIcon);
    }
    // The numeric ID is turned into its full resource name, so the message reads like "Missing
    // required view with ID: <package>:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
