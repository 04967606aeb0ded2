/*
 * Connects the dial-a-meal view to a FoodLoggingController. Tapping a portion-size button logs a
 * colored portion, and tapping the undo view removes the slot's latest entry. After either change,
 * the meal strip is redrawn from the controller's food day and the hosting activity is asked to
 * refresh its UI, so the strip and the screen stay in step. The strip is built and filled in the
 * constructor, before any button or undo callback can run.
 */
package com.lorbebex.calorific.foodlogging;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.uiutils.MealStripController;
import com.lorbebex.resources.R;

public class DialAMealController implements View.OnClickListener,
		PortionSizeButtonsController.PortionSizeButtonListener {
    private FragmentContext context;
	private final FoodLoggingController foodLoggingController;
	private final MealStripController mealStripController;

	public DialAMealController(
        FragmentContext context,
        View dialAMealView,
        FoodLoggingController foodLoggingController,
		TimeSlot timeSlot
    ) {
        this.context = context;
		this.foodLoggingController = foodLoggingController;

		LinearLayout mealStripLayout = dialAMealView.findViewById(R.id.food_logging_dial_a_meal_logged_food);
		View undoLayout = dialAMealView.findViewById(R.id.food_logging_dial_a_meal_undo_button);
		// Undo taps come to this object's onClick, and the same undo view is also handed to the
		// strip controller below.
		undoLayout.setOnClickListener(this);
		mealStripController = new MealStripController(context);
		mealStripController.addMealStrip(timeSlot, mealStripLayout, undoLayout);
		// Draws the strip once from what the day already holds, before the user changes anything.
		mealStripController.refresh(foodLoggingController.getFoodDay());

		setupLoggingButtons(dialAMealView);
	}

	private void setupLoggingButtons(View rootView) {
		TableRow.LayoutParams buttonLayoutParams = new TableRow.LayoutParams(80, 80, 1.0f);
		buttonLayoutParams.gravity = Gravity.CENTER_VERTICAL;

		// Each button tap calls back into onPortionSizeButtonClicked on this object, and the three
		// row ids give the green, yellow and red rows in that order.
		PortionSizeButtonsController portionSizeButtonsController = new PortionSizeButtonsController(context, rootView, this);
		portionSizeButtonsController.showPortionSizeButtons(
			R.id.food_logging_dial_a_meal_green_row,
			R.id.food_logging_dial_a_meal_yellow_row,
			R.id.food_logging_dial_a_meal_red_row);
	}

	@Override
	public void onPortionSizeButtonClicked(FoodType foodType, FoodAmount foodAmount) {
		foodLoggingController.logFoodWithTypeAndAmount(foodType, foodAmount, null);

		// The strip reads getFoodDay after logging, because logging adds the new entry to that
		// in-memory day.
		mealStripController.refresh(foodLoggingController.getFoodDay());
		context.requestActivityRefreshUi();
	}

	@Override
	public void onClick(View view) {
        // If the slot has no entries, undo changes nothing, but the strip and UI refresh still
        // run.
        foodLoggingController.undoFoodItem();
		mealStripController.refresh(foodLoggingController.getFoodDay());
        context.requestActivityRefreshUi();
	}
}
