/*
 * Builds feedback about a meal's calories and how the day stands against the calorie budget; it
 * applies to any meal that was not skipped, at fixed priority 100. The headline, large text and
 * small text all read the shared moduleInput, so initialize must have run before they are called.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.android.foodlogging.models.FoodDay;
import com.lorbebex.resources.R;

public class CalorieSummaryFeedbackModule extends FeedbackModule {

    @Override
    protected boolean doesInputApply(FeedbackModuleInput feedbackModuleInput) {
        return !feedbackModuleInput.currentFoodDay.isSkippedMeal(feedbackModuleInput.mealTimeSlot);
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput feedbackModuleInput) {
        return 100;
    }

    @Override
	public int getIcon() {
		return R.drawable.meal_feedback_calories_icon;
	}

    @Override
    public String getHeadline() {
        int calories = moduleInput.currentFoodDay.getCaloriesForTimeSlot(moduleInput.mealTimeSlot);
        return context.getString(R.string.calorie_feedback_calories, calories);
    }

	@Override
	public String getText() {
        FoodDay foodDay = moduleInput.currentFoodDay;
        int caloriesLeft = getCaloriesLeftInBudget(foodDay);
		return getCaloriesSubHeadline(caloriesLeft);
	}

    @Override
    public String getSmallText() {
        FoodDay foodDay = moduleInput.currentFoodDay;
        int caloriesThisMeal = foodDay.getCaloriesForTimeSlot(moduleInput.mealTimeSlot);

        int caloriesLeft = getCaloriesLeftInBudget(foodDay);

        String calories = context.getString(R.string.calorie_feedback_calories, caloriesThisMeal);
        String caloriesSubHeadline = getCaloriesSubHeadline(caloriesLeft);
        // The two parts are joined with an HTML break because the small view renders this string
        // through Html.fromHtml.
        return calories + "<br>" + caloriesSubHeadline;
    }

    private int getCaloriesLeftInBudget(FoodDay foodDay) {
        int dailyBudget = foodDay.getCalorieBudget();
        int totalCalories = foodDay.getTotalCalories();

        // Negative when the day's total exceeds the budget; a budget of 1500 with 1650 eaten gives
        // -150.
        return dailyBudget - totalCalories;
    }

    private String getCaloriesSubHeadline(int caloriesLeft) {
        int resId;
        if (caloriesLeft < 0) {
            resId = R.string.calorie_feedback_budget_over;
        } else {
            resId = R.string.calorie_feedback_budget_left;
        }

        // The absolute value keeps the number positive: -150 selects the over string with 150,
        // while exactly 0 counts as calories left.
        return context.getString(resId, Math.abs(caloriesLeft));
    }

    @Override
    public int getIllustration() {
        return R.drawable.meal_feedback_calorie_budget_illustration;
    }

    @Override
    public int getDialogHeadlineResId() {
        return R.string.calorie_feedback_info_dialog_headline;
    }

    @Override
    public int getDialogTextResId() {
        return R.string.calorie_feedback_info_dialog_text;
    }
}
