/*
 * Builds feedback shown once the day is complete, meaning breakfast, lunch and dinner each have at
 * least one food entry; its priority is fixed at 500. It has no info dialog, and its large text
 * exists only while calories remain.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.resources.R;

import java.util.List;

public class DayCompleteFeedbackModule extends FeedbackModule {

    @Override
    protected boolean doesInputApply(FeedbackModuleInput feedbackModuleInput) {
        boolean dayIsComplete = true;

        for (TimeSlot timeSlot : MEALS_IN_DAY) {
            List<FoodEntry> foodEntries = feedbackModuleInput.currentFoodDay.getFoodEntriesForTimeSlot(timeSlot);
            // The AND accumulates over all three slots, so one empty slot makes the result false;
            // skipped-meal flags are not consulted here.
            dayIsComplete &= !foodEntries.isEmpty();
        }

        return dayIsComplete;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput feedbackModuleInput) {
        return 500;
    }

    @Override
    public int getIcon() {
        return R.drawable.meal_feedback_day_complete_icon;
    }

    @Override
    public String getHeadline() {
        return context.getString(R.string.day_complete_feedback_headline);
    }

    @Override
    public String getSmallText() {
        return context.getString(R.string.day_complete_feedback_headline) + "<br>" + context.getString(R.string.meal_streak_more_headline);
    }

    @Override
    public String getText() {
        int caloriesLeft = moduleInput.currentFoodDay.getCaloriesLeft();
        if (caloriesLeft > 0) {
            return context.getString(R.string.day_complete_feedback_calories, caloriesLeft);
        } else {
            // A null text makes getLargeFeedbackView hide the text view, so a day at or over its
            // calorie budget shows only the headline.
            return null;
        }
    }

    @Override
    public int getIllustration() {
        return R.drawable.meal_feedback_day_complete_illustration;
    }

    @Override
    public int getDialogHeadlineResId() {
        return 0;
    }

    @Override
    public int getDialogTextResId() {
        return 0;
    }
}
