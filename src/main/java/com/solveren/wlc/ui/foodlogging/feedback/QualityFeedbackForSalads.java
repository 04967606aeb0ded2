/*
 * Quality feedback for logged salads, with its own strings, light sea colour, icon, background and
 * dialog texts.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForSalads extends BaseQualityFeedbackFeedbackModule {
    @Override
    protected boolean doesFeedbackApplyToFood(String categoryCode, FoodType foodType, String complexItemCategoryCode) {
        // Two routes qualify: a salads-category item typed GREEN, or any part of a salad_complex
        // item whatever its own category or type, such as a fruit inside a composed salad.
        return ("salads".equals(categoryCode)  && (foodType == FoodType.GREEN)) ||
                ("salad_complex".equals(complexItemCategoryCode));
    }

    @Override
    protected int getItemStringResId(boolean partInHeadline) {
        return partInHeadline ? R.string.food_item_streak_dialog_headline_salads : R.string.food_item_streak_salad;
    }

    @Override
    protected int getColorResId() {
        return R.color.sea_light;
    }

    @Override
    protected int getSmallIconResId() {
        return R.drawable.meal_feedback_logged_salad_icon;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.meal_feedback_logged_salad_background;
    }

    @Override
    protected int getDialogHeadlineResId() {
        return R.string.food_item_streak_dialog_headline_salads;
    }

    @Override
    protected int getDialogTextResId() {
        return R.string.food_item_streak_dialog_text_salads;
    }
}
