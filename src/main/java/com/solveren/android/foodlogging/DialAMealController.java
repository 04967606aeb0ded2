/*
 * Wires the dial-a-meal screen. Portion buttons for green, yellow and red foods log a food of that
 * type and amount through the FoodLoggingController. An undo button removes the last logged item.
 * A meal strip for the time slot shows the day's food. After each log or undo, the strip is
 * refreshed from the controller's food day and the activity is asked to refresh its UI, so both
 * match the logged data.
 */
package com.solveren.android.foodlogging;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.solveren.android.foodlogging.uiutils.MealStripController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.resources.R;

public class DialAMealController implements View.OnClickListener, PortionSizeButtonsController.PortionSizeButtonListener {

	private FragmentContext context;
	private final FoodLoggingController foodLoggingController;
	private final MealStripController mealStripController;

	public DialAMealController(FragmentContext context, View rootView, FoodLoggingController foodLoggingController,
			TimeSlot timeSlot) {
		this.context = context;
		this.foodLoggingController = foodLoggingController;

		LinearLayout loggedFood = (LinearLayout)rootView.findViewById(R.id.food_logging_dial_a_meal_logged_food);
		View undoButton = rootView.findViewById(R.id.food_logging_dial_a_meal_undo_button);
		undoButton.setOnClickListener(this);

		mealStripController = new MealStripController(context);
		mealStripController.addMealStrip(timeSlot, loggedFood, undoButton);
		// Filled once at construction, so the strip already shows food logged before any button is
		// pressed.
		mealStripController.refresh(foodLoggingController.getFoodDay());

		setupLoggingButtons(rootView);
	}

	private void setupLoggingButtons(View rootView) {

		new TableRow.LayoutParams(80, 80,1.0f).gravity = Gravity.CENTER_VERTICAL;

		PortionSizeButtonsController renderer = new PortionSizeButtonsController(context, rootView, this);

		renderer.showPortionSizeButtons(R.id.food_logging_dial_a_meal_green_row, R.id.food_logging_dial_a_meal_yellow_row,
				R.id.food_logging_dial_a_meal_red_row);
	}

	public void onPortionSizeButtonClicked(FoodType foodType, FoodAmount foodAmount) {
		// The strip and activity refresh only after the log call, so they read the food day that
		// includes the new item.
		foodLoggingController.logFoodWithTypeAndAmount(foodType, foodAmount, null);
		mealStripController.refresh(foodLoggingController.getFoodDay());
		context.requestActivityRefreshUi();
	}

	/**
	 * Only the undo button registers this object as its click listener, so every click here means
	 * undo.
	 */
	public void onClick(View v) {
		foodLoggingController.undoFoodItem();
		mealStripController.refresh(foodLoggingController.getFoodDay());
		context.requestActivityRefreshUi();
	}

}
