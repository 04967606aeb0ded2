/*
 * Quality feedback module that applies to any food whose table name is exactly "fruits", whatever
 * its food type. It supplies the fruit strings, pumpkin headline color, icon and illustration to
 * the shared quality feedback logic.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForFruits extends BaseQualityFeedbackFeedbackModule {

	@Override
	protected boolean doesFeedbackApplyToFood(String tableName, FoodType foodType) {
		// The table name is the only check; the food type is ignored here.
		return "fruits".equals(tableName);
	}

	@Override
	public int getDialogHeadlineResId() {
		return R.string.food_item_streak_fruit;
	}

	@Override
	public int getDialogTextResId() {
		return R.string.food_item_streak_dialog_text_fruits;
	}

	@Override
	public String getHeadline() {
		return context.getString(R.string.food_item_streak_fruit);
	}

	@Override
	public int getHeadlineColorResId() {
		return R.color.pumpkin;
	}

	@Override
	protected int getItemNameResId() {
		return R.string.food_item_streak_fruit;
	}

	@Override
	public int getIcon() {
		return R.drawable.meal_feedback_logged_fruit_icon;
	}

	@Override
	public int getIllustration() {
		return R.drawable.meal_feedback_logged_fruit_illustration;
	}
}
