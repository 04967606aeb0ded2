/*
 * Quality feedback for logged vegetables, with vegetable strings, orange colour, icon, background
 * and dialog texts.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class QualityFeedbackForVegetables extends BaseQualityFeedbackFeedbackModule {
    @Override
    protected boolean doesFeedbackApplyToFood(String categoryCode, FoodType foodType, String complexItemCategoryCode) {
        // Starts false, so any category not matched below, including null, yields no feedback.
        boolean doesFeedbackApply = false;

        // Parts of salad or broth-soup complex items never count here; the salad and soup modules
        // claim them, and those sit in the same exclusive group.
        if (!StringUtils.isEmpty(complexItemCategoryCode) && ("salad_complex".equals(complexItemCategoryCode) || "broth_soup_complex".equals(complexItemCategoryCode))) {
            // Disregard items that are part of salad or soup complex items
        }
        else if ("vegetables".equals(categoryCode) || "salad_greens".equals(categoryCode)) {
            // Plain vegetables and salad greens count whatever their food type.
            doesFeedbackApply = true;
        }
        else if ("vegetable_dishes".equals(categoryCode) && (foodType == FoodType.GREEN)) {
            // Vegetable dishes count only when typed GREEN, so a vegetable dish of any other type
            // gives false.
            doesFeedbackApply = true;
        }

        return doesFeedbackApply;
    }

    @Override
    protected int getItemStringResId(boolean partInHeadline) {
        return partInHeadline ? R.string.food_item_streak_dialog_headline_veggies : R.string.food_item_streak_veggies;
    }

    @Override
    protected int getColorResId() {
        return R.color.orange;
    }

    @Override
    protected int getSmallIconResId() {
        return R.drawable.meal_feedback_logged_veggies_icon;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.meal_feedback_logged_veggies_background;
    }

    @Override
    protected int getDialogHeadlineResId() {
        return R.string.food_item_streak_dialog_headline_veggies;
    }

    @Override
    protected int getDialogTextResId() {
        return R.string.food_item_streak_dialog_text_veggies;
    }
}
