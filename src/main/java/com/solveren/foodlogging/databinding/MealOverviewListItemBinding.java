/*
 * Holds typed references to the views of one meal_overview_list_item row, rooted at a
 * ConstraintLayout: a calorie barrier, a delete icon, a details text, calorie, servings and title
 * texts, and a high-protein image. Both inflate overloads create the row and pass its root to
 * bind. bind resolves all seven children by id before the private constructor runs, so no instance
 * ever has a null field. bind can also be called on a row root that is already inflated.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.foodlogging.R;

public final class MealOverviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier calorieBarrier;

  @NonNull
  public final AppCompatImageView foodItemDelete;

  @NonNull
  public final TextView foodLoggingCustomFoodDetailsButton;

  @NonNull
  public final TextView foodLoggingLoggedItemCalories;

  @NonNull
  public final TextView foodLoggingLoggedItemServings;

  @NonNull
  public final TextView foodLoggingLoggedItemTitle;

  /**
   * Field types follow the variables the lookups are assigned to. A view in the layout whose class
   * does not match fails with ClassCastException at its own lookup line, before the null check.
   */
  @NonNull
  public final ImageView highProteinImage;

  @NonNull
  public static MealOverviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row root gets no LayoutParams from its XML attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealOverviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row's layout attributes resolve against the
    // parent's LayoutParams type, while keeping the inflated row, not the parent, as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.meal_overview_list_item, parent, false);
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

  private MealOverviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier calorieBarrier, @NonNull AppCompatImageView foodItemDelete,
      @NonNull TextView foodLoggingCustomFoodDetailsButton,
      @NonNull TextView foodLoggingLoggedItemCalories,
      @NonNull TextView foodLoggingLoggedItemServings,
      @NonNull TextView foodLoggingLoggedItemTitle, @NonNull ImageView highProteinImage) {
    this.rootView = rootView;
    this.calorieBarrier = calorieBarrier;
    this.foodItemDelete = foodItemDelete;
    this.foodLoggingCustomFoodDetailsButton = foodLoggingCustomFoodDetailsButton;
    this.foodLoggingLoggedItemCalories = foodLoggingLoggedItemCalories;
    this.foodLoggingLoggedItemServings = foodLoggingLoggedItemServings;
    this.foodLoggingLoggedItemTitle = foodLoggingLoggedItemTitle;
    this.highProteinImage = highProteinImage;
  }

  @NonNull
  public static MealOverviewListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first in this
      // sequence is reported, so fixing the layout may reveal the next missing id on the following
      // run.
      id = R.id.calorie_barrier;
      Barrier calorieBarrier = ViewBindings.findChildViewById(rootView, id);
      if (calorieBarrier == null) {
        break missingId;
      }

      id = R.id.food_item_delete;
      AppCompatImageView foodItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (foodItemDelete == null) {
        break missingId;
      }

      id = R.id.food_logging_custom_food_details_button;
      TextView foodLoggingCustomFoodDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingCustomFoodDetailsButton == null) {
        break missingId;
      }

      id = R.id.food_logging_logged_item_calories;
      TextView foodLoggingLoggedItemCalories = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingLoggedItemCalories == null) {
        break missingId;
      }

      id = R.id.food_logging_logged_item_servings;
      TextView foodLoggingLoggedItemServings = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingLoggedItemServings == null) {
        break missingId;
      }

      id = R.id.food_logging_logged_item_title;
      TextView foodLoggingLoggedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingLoggedItemTitle == null) {
        break missingId;
      }

      id = R.id.high_protein_image;
      ImageView highProteinImage = ViewBindings.findChildViewById(rootView, id);
      if (highProteinImage == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new MealOverviewListItemBinding((ConstraintLayout) rootView, calorieBarrier,
          foodItemDelete, foodLoggingCustomFoodDetailsButton, foodLoggingLoggedItemCalories,
          foodLoggingLoggedItemServings, foodLoggingLoggedItemTitle, highProteinImage);
    }
    // id holds the first id whose lookup returned null; getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
