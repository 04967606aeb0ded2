/*
 * Binds the view tree inflated from R.layout.portion_picker_layout to final, typed fields, so
 * callers reach its fourteen child views without repeated lookups. Either inflate overload leads
 * into bind. bind finds each child by id under the root and stops at the first one that is absent.
 * When all are present, it passes every one to the private constructor. The root must be a
 * ConstraintLayout because bind casts it, and an instance holds only view references, with no
 * other state.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solveren.android.foodlogging.PreciseUnitPicker;
import com.solveren.foodlogging.R;

public final class PortionPickerLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same object, so attaching it to a container also
   * attaches every bound child below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView highProteinTag;

  @NonNull
  public final TextView logFoodCalories;

  @NonNull
  public final LinearLayout logFoodEasyUnitsUi;

  @NonNull
  public final TextView logFoodItemColorName;

  @NonNull
  public final TextView logFoodItemMoreMenu;

  @NonNull
  public final TextView logFoodItemName;

  @NonNull
  public final FloatingActionButton logFoodPreciseUnitsAdd;

  @NonNull
  public final PreciseUnitPicker logFoodPreciseUnitsPicker;

  @NonNull
  public final LinearLayout logFoodPreciseUnitsUi;

  /**
   * A ViewSwitcher holds two children and shows one at a time; nothing in this class chooses which
   * one is shown.
   */
  @NonNull
  public final ViewSwitcher logFoodUnitViewSwitcher;

  @NonNull
  public final MaterialButton portionPickerEasyUnits;

  @NonNull
  public final MaterialButton portionPickerMoreUnits;

  /**
   * A Barrier takes its position from the edges of the views it references and draws nothing, yet
   * bind still requires it to be present under the root.
   */
  @NonNull
  public final Barrier unitSwitcherFooter;

  @NonNull
  public final LinearLayout verifiedBadge;

  /**
   * Private, so only bind reaches it, and only after every lookup has returned non-null.
   */
  private PortionPickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView highProteinTag, @NonNull TextView logFoodCalories,
      @NonNull LinearLayout logFoodEasyUnitsUi, @NonNull TextView logFoodItemColorName,
      @NonNull TextView logFoodItemMoreMenu, @NonNull TextView logFoodItemName,
      @NonNull FloatingActionButton logFoodPreciseUnitsAdd,
      @NonNull PreciseUnitPicker logFoodPreciseUnitsPicker,
      @NonNull LinearLayout logFoodPreciseUnitsUi, @NonNull ViewSwitcher logFoodUnitViewSwitcher,
      @NonNull MaterialButton portionPickerEasyUnits, @NonNull MaterialButton portionPickerMoreUnits,
      @NonNull Barrier unitSwitcherFooter, @NonNull LinearLayout verifiedBadge) {
    this.rootView = rootView;
    this.highProteinTag = highProteinTag;
    this.logFoodCalories = logFoodCalories;
    this.logFoodEasyUnitsUi = logFoodEasyUnitsUi;
    this.logFoodItemColorName = logFoodItemColorName;
    this.logFoodItemMoreMenu = logFoodItemMoreMenu;
    this.logFoodItemName = logFoodItemName;
    this.logFoodPreciseUnitsAdd = logFoodPreciseUnitsAdd;
    this.logFoodPreciseUnitsPicker = logFoodPreciseUnitsPicker;
    this.logFoodPreciseUnitsUi = logFoodPreciseUnitsUi;
    this.logFoodUnitViewSwitcher = logFoodUnitViewSwitcher;
    this.portionPickerEasyUnits = portionPickerEasyUnits;
    this.portionPickerMoreUnits = portionPickerMoreUnits;
    this.unitSwitcherFooter = unitSwitcherFooter;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortionPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and does not attach it;
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortionPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving it detached; attaching happens separately below.
    View root = inflater.inflate(R.layout.portion_picker_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PortionPickerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds the id of that view.
    int id;
    // Lookups run in the order below, so when several children are absent, the id reported is the
    // first one checked. For example, if both log_food_calories and verified_badge are absent, the
    // block exits at the calories check and the message names that resource.
    missingId: {
      id = R.id.high_protein_tag;
      // Each lookup returns null when no view with that id is found. The result is assigned to the
      // declared type, so a view of another class throws ClassCastException here.
      ComposeView highProteinTag = ViewBindings.findChildViewById(rootView, id);
      if (highProteinTag == null) {
        break missingId;
      }

      id = R.id.log_food_calories;
      TextView logFoodCalories = ViewBindings.findChildViewById(rootView, id);
      if (logFoodCalories == null) {
        break missingId;
      }

      id = R.id.log_food_easy_units_ui;
      LinearLayout logFoodEasyUnitsUi = ViewBindings.findChildViewById(rootView, id);
      if (logFoodEasyUnitsUi == null) {
        break missingId;
      }

      id = R.id.log_food_item_color_name;
      TextView logFoodItemColorName = ViewBindings.findChildViewById(rootView, id);
      if (logFoodItemColorName == null) {
        break missingId;
      }

      id = R.id.log_food_item_more_menu;
      TextView logFoodItemMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (logFoodItemMoreMenu == null) {
        break missingId;
      }

      id = R.id.log_food_item_name;
      TextView logFoodItemName = ViewBindings.findChildViewById(rootView, id);
      if (logFoodItemName == null) {
        break missingId;
      }

      id = R.id.log_food_precise_units_add;
      FloatingActionButton logFoodPreciseUnitsAdd = ViewBindings.findChildViewById(rootView, id);
      if (logFoodPreciseUnitsAdd == null) {
        break missingId;
      }

      id = R.id.log_food_precise_units_picker;
      PreciseUnitPicker logFoodPreciseUnitsPicker = ViewBindings.findChildViewById(rootView, id);
      if (logFoodPreciseUnitsPicker == null) {
        break missingId;
      }

      id = R.id.log_food_precise_units_ui;
      LinearLayout logFoodPreciseUnitsUi = ViewBindings.findChildViewById(rootView, id);
      if (logFoodPreciseUnitsUi == null) {
        break missingId;
      }

      id = R.id.log_food_unit_view_switcher;
      ViewSwitcher logFoodUnitViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (logFoodUnitViewSwitcher == null) {
        break missingId;
      }

      id = R.id.portion_picker_easy_units;
      MaterialButton portionPickerEasyUnits = ViewBindings.findChildViewById(rootView, id);
      if (portionPickerEasyUnits == null) {
        break missingId;
      }

      id = R.id.portion_picker_more_units;
      MaterialButton portionPickerMoreUnits = ViewBindings.findChildViewById(rootView, id);
      if (portionPickerMoreUnits == null) {
        break missingId;
      }

      id = R.id.unit_switcher_footer;
      Barrier unitSwitcherFooter = ViewBindings.findChildViewById(rootView, id);
      if (unitSwitcherFooter == null) {
        break missingId;
      }

      id = R.id.verified_badge;
      LinearLayout verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all fourteen lookups pass.
      return new PortionPickerLayoutBinding((ConstraintLayout) rootView, highProteinTag,
          logFoodCalories, logFoodEasyUnitsUi, logFoodItemColorName, logFoodItemMoreMenu,
          logFoodItemName, logFoodPreciseUnitsAdd, logFoodPreciseUnitsPicker,
          logFoodPreciseUnitsUi, logFoodUnitViewSwitcher, portionPickerEasyUnits,
          portionPickerMoreUnits, unitSwitcherFooter, verifiedBadge);
    }
    // Reached only through break missingId; the label and this local String share a name but live
    // in separate namespaces. getResourceName turns the numeric id into its resource name, so the
    // message identifies the absent view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
