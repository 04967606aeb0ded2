/*
 * Quality feedback module for green salads: a food counts only when its table name is "salads" and
 * its type is FoodType.GREEN. The rest supplies the salad strings, sea headline color, icon and
 * illustration.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForSalads extends BaseQualityFeedbackFeedbackModule {
	@Override
	protected boolean doesFeedbackApplyToFood(String tableName, FoodType foodType) {
		// Both conditions must hold, so a salads entry of any other food type gets no credit here.
		return "salads".equals(tableName) && foodType == FoodType.GREEN;
	}

	@Override
	public int getDialogHeadlineResId() {
		return R.string.food_item_streak_salad;
	}

	@Override
	public int getDialogTextResId() {
		return R.string.food_item_streak_dialog_text_salads;
	}

	@Override
	public String getHeadline() {
		return context.getString(R.string.food_item_streak_salad);
	}

	@Override
	public int getHeadlineColorResId() {
		return R.color.sea;
	}

	@Override
	protected int getItemNameResId() {
		return R.string.food_item_streak_salad;
	}

	@Override
	public int getIcon() {
		return R.drawable.meal_feedback_logged_salad_icon;
	}

	@Override
	public int getIllustration() {
		return R.drawable.meal_feedback_logged_salad_illustration;
	}
}
