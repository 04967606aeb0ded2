/*
 * Builds the dial-a-meal screen. It picks a time slot, creates a food logging controller for it
 * from the starting arguments, and hands both, with the root view, to a DialAMealController that
 * handles the rest.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.resources.R;

public class DialAMealFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dial_a_meal_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentContext context = new FragmentContext(this);
		setHasOptionsMenu(true);

		TimeSlot defaultTimeSlot = TimeSlotUtils.computeTimeSlotForCurrentTime(context);
		// The slot computed from the current time is passed as the default to the arguments
		// lookup.
		TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(defaultTimeSlot, getArguments(), null);
		FoodLoggingController logging = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments(), timeSlot);

		// The controller is not stored. It stays reachable through the click listeners it
		// registers on the undo and portion buttons.
		new DialAMealController(context, context.getRootView(), logging, timeSlot);
	}

}
