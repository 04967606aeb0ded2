/*
 * Quality feedback for logged soups, with soup strings, light eggplant colour, icon, background
 * and dialog texts.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForSoups extends BaseQualityFeedbackFeedbackModule {
    @Override
    protected boolean doesFeedbackApplyToFood(String categoryCode, FoodType foodType, String complexItemCategoryCode) {
        // A GREEN item in category soups, broth or yellow_soup_complex qualifies, as does any part
        // of a broth_soup_complex item of any type. The type check applies only to the first
        // route, so a standalone soup that is not GREEN is rejected.
        return ((("soups".equals(categoryCode) || "broth".equals(categoryCode)) && (foodType == FoodType.GREEN)) ||
                ("yellow_soup_complex".equals(categoryCode)) && (foodType == FoodType.GREEN)) ||
                ("broth_soup_complex".equals(complexItemCategoryCode));
    }

    @Override
    protected int getItemStringResId(boolean partInHeadline) {
        return partInHeadline ? R.string.food_item_streak_dialog_headline_soups : R.string.food_item_streak_soup;
    }

    @Override
    protected int getColorResId() {
        return R.color.eggplant_light;
    }

    @Override
    protected int getSmallIconResId() {
        return R.drawable.meal_feedback_logged_soup_icon;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.meal_feedback_logged_soup_background;
    }

    @Override
    protected int getDialogHeadlineResId() {
        return R.string.food_item_streak_dialog_headline_soups;
    }

    @Override
    protected int getDialogTextResId() {
        return R.string.food_item_streak_dialog_text_soups;
    }
}
