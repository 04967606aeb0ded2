/*
 * Congratulates the user on a complete day. It applies only to pro users who have food logged in
 * each of breakfast, lunch and dinner. The large view adds a line with the calories remaining only
 * when that number is positive. The small view shows just a headline.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.view.View;
import android.widget.TextView;

import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.resources.R;

public class DayCompleteFeedbackModule extends FeedbackModule {

	@Override
	protected boolean doesInputApply(FeedbackModuleInput input) {
		// It starts false for non-pro users. For pro users it becomes the AND of "has entries"
		// over the three meal slots, so one empty meal makes it false. Other time slots are not
		// checked.
		boolean doesApply = false;
		if (input.isPro) {
			doesApply = true;
			for (TimeSlot mealTimeSlot : MEALS_IN_DAY) {
				doesApply &= !input.currentFoodDay.getFoodEntriesForTimeSlot(mealTimeSlot).isEmpty();
			}
		}
		return doesApply;
	}

	@Override
	protected int getPriorityForInput(FeedbackModuleInput input) {
		return FeedbackPriorityConstants.DAY_COMPLETE_PRIORITY;
	}

	@Override
	public View getLargeView() {
    	ensureInitializeHasBeenCalled();

		// Both info dialog string ids are passed as 0.
		View dayCompleteBig = MealFeedbackUiUtils.getBigFeedbackView(context, inflater, R.drawable.meal_feedback_day_complete_background, 0, 0, R.layout.day_complete_big);
		int caloriesLeft = moduleInput.currentFoodDay.getCaloriesLeft();
		// When zero or negative calories remain, the line keeps its visibility from the layout.
		if (caloriesLeft > 0) {
			TextView caloriesText = (TextView) dayCompleteBig.findViewById(R.id.day_complete_calories);
			caloriesText.setText(context.getString(R.string.day_complete_feedback_calories, caloriesLeft));
			caloriesText.setVisibility(View.VISIBLE);
		}
		return dayCompleteBig;
	}

	@Override
	public View getSmallView() {
    	ensureInitializeHasBeenCalled();

    	View dayCompleteSmall = MealFeedbackUiUtils.getSmallFeedbackView(context, inflater, R.drawable.meal_feedback_day_complete_icon, 
    			context.getString(R.string.day_complete_feedback_headline), null, null, 0, 0);
		return dayCompleteSmall;
	}
}
