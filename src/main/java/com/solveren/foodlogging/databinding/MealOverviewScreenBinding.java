/*
 * Holds typed references to the views of the meal_overview_screen layout, rooted at a
 * ConstraintLayout: a list, an empty-state frame and text, add-more and skip-meal buttons, a
 * buttons barrier, and timeslot-name and total-calories texts. Both inflate overloads end in bind,
 * which resolves all eight children by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null. Nothing here changes visibility; choosing
 * between the list and the empty-state views is left to callers.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solveren.foodlogging.R;

public final class MealOverviewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * Bound to the platform id android.R.id.list rather than an app id, so the layout must declare
   * this ListView with the framework's list id or bind fails.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final MaterialButton mealOverviewAddMore;

  @NonNull
  public final FrameLayout mealOverviewEmptyState;

  @NonNull
  public final TextView mealOverviewEmptyStateText;

  @NonNull
  public final MaterialButton mealOverviewSkipMeal;

  @NonNull
  public final TextView mealOverviewTimeslotName;

  @NonNull
  public final TextView mealOverviewTotalCalories;

  @NonNull
  public static MealOverviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the screen root gets no LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealOverviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build LayoutParams from the root's attributes; the addView below does
    // any attaching, so bind gets the screen root itself.
    View root = inflater.inflate(R.layout.meal_overview_screen, parent, false);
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

  private MealOverviewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonsBarrier, @NonNull ListView list,
      @NonNull MaterialButton mealOverviewAddMore, @NonNull FrameLayout mealOverviewEmptyState,
      @NonNull TextView mealOverviewEmptyStateText,
      @NonNull MaterialButton mealOverviewSkipMeal, @NonNull TextView mealOverviewTimeslotName,
      @NonNull TextView mealOverviewTotalCalories) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.list = list;
    this.mealOverviewAddMore = mealOverviewAddMore;
    this.mealOverviewEmptyState = mealOverviewEmptyState;
    this.mealOverviewEmptyStateText = mealOverviewEmptyStateText;
    this.mealOverviewSkipMeal = mealOverviewSkipMeal;
    this.mealOverviewTimeslotName = mealOverviewTimeslotName;
    this.mealOverviewTotalCalories = mealOverviewTotalCalories;
  }

  @NonNull
  public static MealOverviewScreenBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent;
      // only the first missing one reaches the exception.
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      // Uses the framework's R class, not the app's, so a missing list is reported under the
      // android package name.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.meal_overview_add_more;
      MaterialButton mealOverviewAddMore = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewAddMore == null) {
        break missingId;
      }

      id = R.id.meal_overview_empty_state;
      // A view found under this id that is not a FrameLayout throws ClassCastException at this
      // assignment, before the null check is reached.
      FrameLayout mealOverviewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewEmptyState == null) {
        break missingId;
      }

      id = R.id.meal_overview_empty_state_text;
      TextView mealOverviewEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewEmptyStateText == null) {
        break missingId;
      }

      id = R.id.meal_overview_skip_meal;
      MaterialButton mealOverviewSkipMeal = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewSkipMeal == null) {
        break missingId;
      }

      id = R.id.meal_overview_timeslot_name;
      TextView mealOverviewTimeslotName = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewTimeslotName == null) {
        break missingId;
      }

      id = R.id.meal_overview_total_calories;
      TextView mealOverviewTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewTotalCalories == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root throws
      // ClassCastException after all eight lookups have passed.
      return new MealOverviewScreenBinding((ConstraintLayout) rootView, buttonsBarrier, list,
          mealOverviewAddMore, mealOverviewEmptyState, mealOverviewEmptyStateText,
          mealOverviewSkipMeal, mealOverviewTimeslotName, mealOverviewTotalCalories);
    }
    // id still names the first view whose lookup returned null; getResourceName expands it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
