/*
 * Gives feedback when a logged main meal is part of the user's current meal streak. initialize
 * computes the streak only for non-snack slots, before the base class initialization runs; for
 * snacks the streak stays null and the module never applies. Headline, text, illustration and
 * priority all come from the streak length, and no follow-up dialog is requested.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;

import com.lorbebex.resources.R;

public class MealStreakFeedbackModule extends FeedbackModule {

	private MealStreakCalculator.MealStreak currentMealStreak;

	/**
	 * Lengths 1 to 3 use one headline and every other length the other; the resolved string is
	 * returned, not the id.
	 */
	private String getHeadlineResId(int length) {
		int stringKey;
		switch (length) {
		case 1:
		case 2:
		case 3:
			stringKey = R.string.meal_streak_three_headline;
			break;
		default:
			stringKey = R.string.meal_streak_more_headline;
			break;
		}
		return context.getString(stringKey);
	}

	@Override
	protected boolean doesInputApply(FeedbackModuleInput input) {
		// Null here means initialize skipped the streak because the slot is a snack.
		if (currentMealStreak == null) { // the streak isn't computed for snacks
			return false;
		}
		return currentMealStreak.getLength() > 0
				&& currentMealStreak.isMealInStreak(input.mealDateConsumed,
						input.mealTimeSlot);
	}

	@Override
	public int getDialogHeadlineResId() {
		return 0; // No dialog needs to appear after this feedback is displayed
	}

	@Override
	public int getDialogTextResId() {
		return 0; // No dialog needs to appear after this feedback is displayed
	}

	@Override
	public String getHeadline() {
		// Assumes currentMealStreak is not null, which holds whenever doesInputApply returned
		// true.
		return getHeadlineResId(currentMealStreak.getLength());
	}

	@Override
	public int getIcon() {
		return R.drawable.meal_feedback_streak_icon;
	}

	@Override
	public int getIllustration() {
		// A one-meal streak gets the first illustration; two or more get the second.
		if (currentMealStreak.getLength() > 1) {
			return R.drawable.meal_feedback_streak_illustration_2;
		} else {
			return R.drawable.meal_feedback_streak_illustration_1;
		}
	}

	@Override
	protected int getPriorityForInput(FeedbackModuleInput input) {
		ensureInitializeHasBeenCalled();
		int highPriority = 400;
		int streakLength = currentMealStreak.getLength();
		// Streaks of 1 to 5 meals, or any multiple of 25, always get 400. For example, 50 gets
		// 400, while 7 gets 400 only with a 20% random chance and 300 otherwise.
		boolean isHighStreak = streakLength <= 5 || streakLength % 25 == 0;
		if (isHighStreak || Math.random() < 0.2d) {
			return highPriority;
		} else {
			return 300;
		}
	}

	@Override
	public String getSmallText() {
		// The meal count sentence comes first, then the headline, joined by an HTML br tag.
		return getText() + "<br>" + getHeadline();
	}

	@Override
	public String getText() {
		int length = currentMealStreak.getLength();
		// The length picks the plural form and is also formatted into the string, so a streak of 1
		// uses the singular wording.
		return context.getResources().getQuantityString(R.plurals.streak_feedback_meals_in_a_row, length, length);
	}

	@Override
	public void initialize(Context context, LayoutInflater inflater,
			FeedbackModuleInput input) {
        // The check skips the streak computation for snacks, leaving the field null.
        if (!input.mealTimeSlot.isASnack()) { // this call can be expensive, so we avoid calls if feedback doesn't apply
			currentMealStreak = new MealStreakCalculator(context).computeMealStreak();
		}
		super.initialize(context, inflater, input);
	}
}
