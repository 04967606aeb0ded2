/*
 * Builds carbohydrate feedback for a meal, applying only when the curriculum tracks carbohydrates
 * and the meal was not skipped. Its priority rises from 110 to 800 when the meal's grams exceed
 * the per-meal carbohydrate budget. Its texts compare the day's total with the daily carbohydrate
 * budget.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.resources.R;

public class CarbohydrateSummaryFeedbackModule extends FeedbackModule {

    @Override
    protected boolean doesInputApply(FeedbackModuleInput feedbackModuleInput) {
        boolean carbsEnabled = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getTrackCarbohydrates();
        return carbsEnabled && !feedbackModuleInput.currentFoodDay.isSkippedMeal(feedbackModuleInput.mealTimeSlot);
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput feedbackModuleInput) {
        FoodDay foodDay = feedbackModuleInput.currentFoodDay;
        // The per-meal budget is truncated to an int before the comparison; 60 g against a budget
        // of 45.7 is compared with 45 and returns 800, while a meal exactly at the truncated
        // budget returns 110.
        if ((double) foodDay.getCarbohydratesForTimeSlot(feedbackModuleInput.mealTimeSlot) > foodDay.getNutrientBudgetCalculator().getCarbohydrateBudgetPerMeal().intValue()) {
            return 800;
        } else {
            return 110;
        }
    }

    @Override
    public int getIcon() {
        return R.drawable.meal_feedback_carbohydrates_summary_icon;
    }

    @Override
    public String getHeadline() {
        return getCarbohydratesFeedbackHeadline(moduleInput.currentFoodDay, moduleInput.mealTimeSlot);
    }

    @Override
    public String getText() {
        FoodDay foodDay = moduleInput.currentFoodDay;
        return getCarbohydratesFeedbackSubHeadline(foodDay);
    }

    @Override
    public String getSmallText() {
        // Joined with an HTML break because the small view renders it through Html.fromHtml; both
        // halves read moduleInput.
        return getHeadline() + "<br>" + getText();
    }

    private String getCarbohydratesFeedbackHeadline(FoodDay foodDay, TimeSlot timeSlot) {
        int carbohydrates = foodDay.getCarbohydratesForTimeSlot(timeSlot);
        return context.getString(R.string.x_g_carbohydrates, carbohydrates);
    }

    private String getCarbohydratesFeedbackSubHeadline(FoodDay foodDay) {
        int dailyBudget = foodDay.getNutrientBudgetCalculator().getCarbohydrateBudget().intValue();
        int totalCarbohydrates = foodDay.getTotalCarbohydrates();
        int carbohydratesLeft = dailyBudget - totalCarbohydrates;

        String text = context.getString(R.string.x_g_carbohydrates_left, carbohydratesLeft);
        if (carbohydratesLeft < 0) {
            // The left string is built first and replaced when the day is over budget, with the
            // sign flipped: a budget of 130 with 150 eaten gives -20, shown as 20 over.
            text = context.getString(R.string.x_g_carbohydrates_over, carbohydratesLeft * -1);
        }
        return text;
    }

    @Override
    public int getIllustration() {
        return R.drawable.meal_feedback_carbohydrates_summary_illustration;
    }

    @Override
    public int getDialogHeadlineResId() {
        // Returning 0 makes addInfoDialog hide the info icon and attach no click handler, so this
        // module has no info dialog.
        return 0;
    }

    @Override
    public int getDialogTextResId() {
        return 0;
    }
}
