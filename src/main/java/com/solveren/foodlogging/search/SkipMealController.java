package com.solveren.foodlogging.search;

import androidx.appcompat.app.AlertDialog;

import com.lorbebex.calorific.settings.CalorificSettings;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.foodlogging.FoodLoggingController;
import com.solveren.foodlogging.R;
import com.solveren.timeslot.TimeSlot;
import com.solveren.wlc.ui.common.FragmentContext;

/**
 * Skips the meal of the meal overview's slot: logs the skipped-meal marker and returns to the
 * coach screen.
 */
public class SkipMealController {
    private final FragmentContext context;
    private final FoodLoggingController foodLoggingController;
    private final BaseIntentFactory baseIntentFactory;

    public SkipMealController(FragmentContext context, FoodLoggingController foodLoggingController,
            BaseIntentFactory baseIntentFactory) {
        this.context = context;
        this.foodLoggingController = foodLoggingController;
        this.baseIntentFactory = baseIntentFactory;
    }

    /**
     * Only a main meal with nothing logged in it can be skipped, and only by a user who has logged
     * food before.
     */
    public boolean canSkipCurrentMeal() {
        return !(foodLoggingController.getTimeSlot() instanceof TimeSlot.SnackTimeSlot)
                && foodLoggingController.getCurrentlyLoggedMeal().isEmpty()
                && foodLoggingController.hasLoggedMeals();
    }

    /**
     * The first skip asks for confirmation; later skips happen at once.
     */
    public void maybeShowSkipMealDialog() {
        final CalorificSettings settings = new CalorificSettings(context.getApplicationContext());
        if (settings.getFirstTimeSkippingMeal()) {
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.skip_meal_item_text,
                            TimeSlotUtils.getSlotLongNameLowerCase(foodLoggingController.getTimeSlot(), context)))
                    .setPositiveButton(R.string.skip_meal, (dialog, which) -> skipMeal(settings))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            skipMeal(settings);
        }
    }

    private void skipMeal(CalorificSettings settings) {
        settings.setFirstTimeSkippingMeal(false);
        foodLoggingController.logSkippedMealMarker();
        context.startActivity(baseIntentFactory.getIntentToLaunchCoach(context));
    }
}
