/*
 * Summarizes calories for one meal and the budget for the whole day. It applies unless the meal is
 * marked skipped, and it always reports the same fixed priority. The large view shows the meal's
 * calories as the headline and the day's calories left or over as the subheadline. When the meal
 * has green-food calories, it also shows a green percentage and a progress bar. The small view
 * packs the same numbers into a compact view. Both views need initialize() to have been called
 * first.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorbebex.calorific.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.resources.R;

public class CalorieSummaryFeedbackModule extends FeedbackModule {
	
	@Override
	protected boolean doesInputApply(FeedbackModuleInput input) {
		// Any meal that is not marked skipped qualifies, even one with no entries.
		return !input.currentFoodDay.isSkippedMeal(input.mealTimeSlot);
	}
	
	@Override
	protected int getPriorityForInput(FeedbackModuleInput input) {
		return FeedbackPriorityConstants.CALORIES_SUMMARY_PRIORITY;
	}

	@Override
    public View getLargeView() {
    	// This throws IllegalStateException before context, inflater or moduleInput are read while
    	// they are still unset.
    	ensureInitializeHasBeenCalled();

		FoodDay foodDay = moduleInput.currentFoodDay;
		TimeSlot mealTimeSlot = moduleInput.mealTimeSlot;

		View calorieFeedback = MealFeedbackUiUtils.getBigFeedbackView(context, inflater, R.drawable.meal_feedback_calorie_budget_background,
				R.string.calorie_feedback_info_dialog_headline, R.string.calorie_feedback_info_dialog_text, R.layout.calorie_feedback_big);
		
		setValuesForCalorieFeedback(calorieFeedback, foodDay, mealTimeSlot);
		
		caloriesFeedbackForNewUsers(calorieFeedback, foodDay, mealTimeSlot);
		
		return calorieFeedback;
    }

	@Override
    public View getSmallView() {
    	ensureInitializeHasBeenCalled();
    	
		FoodDay foodDay = moduleInput.currentFoodDay;
		TimeSlot mealTimeSlot = moduleInput.mealTimeSlot;

		int caloriesForMeal = foodDay.getCaloriesForTimeSlot(mealTimeSlot);
		// This value is for the whole day, not just this meal.
		int caloriesLeft = getCaloriesLeftInBudget(foodDay);
		int iconResId = R.drawable.meal_feedback_calories_icon;
		String headline = context.getString(R.string.calorie_feedback_calories, caloriesForMeal);
		String subheadline = getCaloriesSubHeadline(caloriesLeft);
		int greenPercentage = foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.GREEN, mealTimeSlot);
		// It stays null when the meal has no green share, so the small view gets no bottom line.
		String bottomText = null;
		if (greenPercentage > 0) {
			bottomText = context.getString(R.string.calorie_feedback_green_foods_short, greenPercentage);
		}
		
	    return MealFeedbackUiUtils.getSmallFeedbackView(context, inflater, iconResId, headline, subheadline, bottomText, 
	    		R.string.calorie_feedback_info_dialog_headline, R.string.calorie_feedback_info_dialog_text);
    }
	
	private void setValuesForCalorieFeedback(View calorieFeedback, FoodDay foodDay, TimeSlot mealTimeSlot) {
		int caloriesForMeal = foodDay.getCaloriesForTimeSlot(mealTimeSlot);
		int caloriesLeft = getCaloriesLeftInBudget(foodDay);
		
		TextView headlineText = (TextView) calorieFeedback.findViewById(R.id.calorie_feedback_headline);
		headlineText.setText(context.getString(R.string.calorie_feedback_calories, caloriesForMeal));
		
		TextView subHeadlineText = (TextView) calorieFeedback.findViewById(R.id.calorie_feedback_sub_headline);
		subHeadlineText.setText(getCaloriesSubHeadline(caloriesLeft));
	}
	
	/**
	 * Budget minus all calories eaten today. It is negative when over: a budget of 1500 and a
	 * total of 1700 gives -200.
	 */
	private int getCaloriesLeftInBudget(FoodDay foodDay) {
		return foodDay.getCalorieBudget() - foodDay.getTotalCalories();
	}

	private String getCaloriesSubHeadline(int caloriesLeft) {
		int subheadlineId = R.string.calorie_feedback_budget_left;
		// Zero counts as "left". Only a negative value switches to the "over" text.
		if (caloriesLeft < 0) {
			subheadlineId = R.string.calorie_feedback_budget_over;
		}
		// The absolute value is passed, so -200 shows as 200 with the "over" wording.
		return context.getString(subheadlineId, Math.abs(caloriesLeft));
	}

	private void caloriesFeedbackForNewUsers(View calorieFeedback, FoodDay foodDay, TimeSlot mealTimeSlot) {
		int greenCalories = foodDay.getCaloriesByFoodTypeAndTimeSlot(FoodType.GREEN, mealTimeSlot);
		// With no green calories, the green views keep whatever visibility the layout gives them.
		if (greenCalories > 0) {
			calorieFeedback.findViewById(R.id.calorie_feedback_green).setVisibility(View.VISIBLE);
			// update "green foods" text
			TextView greenFoodsText = (TextView) calorieFeedback.findViewById(R.id.calorie_feedback_green_foods);
			int greenPercentage = foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.GREEN, mealTimeSlot);
			greenFoodsText.setText(context.getString(R.string.calorie_feedback_green_foods, greenPercentage));
			// update progress bar
			ProgressBar progressBar = (ProgressBar) calorieFeedback.findViewById(R.id.calorie_feedback_progress_bar);
			// The bar's range is the meal's total calories and its progress is the green calories.
			// For example, 150 green out of 600 fills a quarter of the bar.
			progressBar.setMax(foodDay.getCaloriesForTimeSlot(mealTimeSlot));
			progressBar.setProgress(greenCalories);
			progressBar.setVisibility(View.VISIBLE);
		}
	}
}
