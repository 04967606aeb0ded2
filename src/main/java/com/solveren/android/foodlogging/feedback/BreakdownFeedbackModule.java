/*
 * Builds the meal-breakdown feedback card, offered only to Noom Pro users, in a large and a small
 * form. Both views and getHeadline choose a positive or negative title from isHighGreenDay, which
 * reads the green-food calorie share of moduleInput.currentFoodDay. Both views also fill
 * BreakdownProgressBars from that same day. The view getters need initialize to have set context,
 * inflater and moduleInput, and a tap on either view opens BreakdownActivity for the meal's date.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Intent;
import android.view.View;

import com.solveren.foodlogging.mealbreakdown.BreakdownActivity;
import com.solveren.android.foodlogging.breakdown.BreakdownProgressBars;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class BreakdownFeedbackModule extends FeedbackModule {

	/**
	 * Threshold in percent of the day's calories that come from green foods: a share of 20 counts
	 * as a high-green day, and 19 does not.
	 */
	private static int HIGH_GREEN_PERCENTAGE = 20;
	
	@Override
	protected boolean doesInputApply(FeedbackModuleInput input) {
		return NoomIntegrationUtils.isNoomProUser(context);
	}

	@Override
	protected int getPriorityForInput(FeedbackModuleInput input) {
		boolean isFirstDayOfTraining = new NoomTrainerSettings(context).isFirstDayOfTraining(Calendar.getInstance());
		// Example: a day at 25% green gives 700, and so does the first training day at any share.
		// Only a day under 20% green that is not the first training day gives 350. The training
		// check uses the current time, not the meal's date.
		return (!isHighGreenDay() && !isFirstDayOfTraining) ? 350 : 700;
	}

	@Override
	public View getLargeFeedbackView() {
		ensureInitializeHasBeenCalled();
		
		// Both dialog ids are 0, so getBigFeedbackView hides the info question mark and attaches
		// no dialog click, which leaves setFeedbackOnClickListener's listener as the only click
		// handler.
		View feedbackView = MealFeedbackUiUtils.getBigFeedbackView(
				context, inflater, R.drawable.meal_feedback_breakdown_background, 0, 0, R.layout.breakdown_feedback_big);
		FoodDay foodDay = moduleInput.currentFoodDay;

		CustomFontView textView = (CustomFontView) feedbackView.findViewById(R.id.breakdown_title);
		
		if (isHighGreenDay()) {
			// The see-more link is shown only in the large view and only on high-green days;
			// otherwise it keeps the layout's own visibility.
			feedbackView.findViewById(R.id.breakdown_see_more).setVisibility(View.VISIBLE);
			textView.setText(R.string.breakdown_title_positive);
		} else {
			textView.setText(R.string.breakdown_title_negative);
		}
		
		BreakdownProgressBars progressBars = (BreakdownProgressBars) feedbackView.findViewById(R.id.breakdown_progress_bars);
		progressBars.updateProgressBars(foodDay);

		setFeedbackOnClickListener(feedbackView);
		return feedbackView;
	}

	@Override
	public View getSmallFeedbackView() {
		ensureInitializeHasBeenCalled();
		
		View feedbackView = inflater.inflate(R.layout.breakdown_feedback_small, null);
		FoodDay foodDay = moduleInput.currentFoodDay;
		
	   	CustomFontView textView = (CustomFontView) feedbackView.findViewById(R.id.breakdown_title);
		
		if (isHighGreenDay()) {
			textView.setText(R.string.breakdown_title_positive);
		} else {
			textView.setText(R.string.breakdown_title_negative);
		}

		BreakdownProgressBars progressBars = (BreakdownProgressBars) feedbackView.findViewById(R.id.breakdown_progress_bars);
		progressBars.updateProgressBars(foodDay);

		setFeedbackOnClickListener(feedbackView);
		return feedbackView;
	}
	
	private boolean isHighGreenDay() {
		// Reads moduleInput, so this is only valid after initialize has set it.
		return moduleInput.currentFoodDay.getCaloriePercentageOfFoodType(FoodType.GREEN) >= HIGH_GREEN_PERCENTAGE;
	}
	
	private void setFeedbackOnClickListener(View feedbackView) {
		feedbackView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The date is read from moduleInput at click time, so the breakdown screen opens
				// on the day the meal was consumed rather than on today.
				Intent intent = ActivityDataUtils.getActivityStarter(context, BreakdownActivity.class).withCurrentDate(moduleInput.mealDateConsumed).getIntent();
				context.startActivity(intent);
			}
		});
	}
		

	// The views above are drawn by this module; the getters give the same content.
	@Override
	public int getIcon() {
		return 0;
	}

	@Override
	public String getHeadline() {
		return context.getString(isHighGreenDay() ? R.string.breakdown_title_positive : R.string.breakdown_title_negative);
	}

	@Override
	public String getSmallText() {
		return getHeadline();
	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public int getIllustration() {
		return R.drawable.meal_feedback_breakdown_background;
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
