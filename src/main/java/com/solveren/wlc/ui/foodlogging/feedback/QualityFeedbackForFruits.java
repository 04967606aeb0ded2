/*
 * Quality feedback for logged fruit: an item counts when its category is fruits and it is not a
 * part of a salad or broth-soup complex item. The other overrides supply the fruit strings, orange
 * colour, icon, background and dialog texts.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class QualityFeedbackForFruits extends BaseQualityFeedbackFeedbackModule {
    @Override
    protected boolean doesFeedbackApplyToFood(String categoryCode, FoodType foodType, String complexItemCategoryCode) {
        // A fruits item with complex code salad_complex is rejected here and counted by the salad
        // module instead; with no complex code, or any other one, it counts.
        return (StringUtils.isEmpty(complexItemCategoryCode) || !"salad_complex".equals(complexItemCategoryCode) && !"broth_soup_complex".equals(complexItemCategoryCode)) &&
                "fruits".equals(categoryCode);
    }

    @Override
    protected int getItemStringResId(boolean partInHeadline) {
        return partInHeadline ? R.string.food_item_streak_dialog_headline_fruits : R.string.food_item_streak_fruit;
    }

    @Override
    protected int getColorResId() {
        return R.color.orange;
    }

    @Override
    protected int getSmallIconResId() {
        return R.drawable.meal_feedback_logged_fruit_icon;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.meal_feedback_logged_fruit_background;
    }

    @Override
    protected int getDialogHeadlineResId() {
        return R.string.food_item_streak_dialog_headline_fruits;
    }

    @Override
    protected int getDialogTextResId() {
        return R.string.food_item_streak_dialog_text_fruits;
    }
}
