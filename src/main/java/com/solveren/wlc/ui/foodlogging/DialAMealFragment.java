/*
 * Sets up the dial-a-meal screen by choosing a meal time slot, creating a FoodLoggingController
 * for it, and handing the root view, controller and slot to a DialAMealController that drives the
 * screen.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.DialAMealController;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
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
        // Lets this fragment add items to the host activity's options menu.
        setHasOptionsMenu(true);

        // The slot for the current time is passed as the fallback when the arguments give no time
        // slot.
        final TimeSlot defaultTimeSlot = TimeSlotUtils.computeTimeSlotForCurrentTime(context);
        TimeSlot mealType = ActivityDataUtils.getTimeSlot(defaultTimeSlot, getArguments(), null);

        FoodLoggingController logging = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments(), mealType);
        // The controller is not stored here; it is built only to wire itself to the root view.
        new DialAMealController(context, context.getRootView(), logging, mealType);
    }

}
