/*
 * Base for feedback about specific food items in a meal. It applies when the meal's time slot is
 * not skipped, holds entries, and has at least one entry with a category code and food type that
 * passes the subclass's doesFeedbackApplyToFood test. When it applies, its priority is fixed at
 * 250. Its small text inserts the subclass's item name, lower-cased, into a shared streak string.
 */
package com.solveren.android.foodlogging.feedback;

import androidx.annotation.StringRes;

import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.resources.R;

public abstract class BaseQualityFeedbackFeedbackModule extends FeedbackModule {

    @Override
    protected boolean doesInputApply(FeedbackModuleInput feedbackModuleInput) {
        if (feedbackModuleInput.currentFoodDay.isSkippedMeal(feedbackModuleInput.mealTimeSlot)) {
            return false;
        }

        if (feedbackModuleInput.currentFoodDay.getFoodEntriesForTimeSlot(feedbackModuleInput.mealTimeSlot).isEmpty()) {
            return false;
        }

        for (FoodEntry entry : feedbackModuleInput.currentFoodDay.getFoodEntriesForTimeSlot(feedbackModuleInput.mealTimeSlot)) {
            String foodCategoryCode = entry.getFoodCategoryCode();
            FoodType foodType  = entry.getFoodType();

            // Entries missing a category code or a food type are skipped rather than passed on, so
            // the subclass predicate never sees an empty code or a null type.
            if (!StringUtils.isEmpty(foodCategoryCode) && foodType != null) {
                if (doesFeedbackApplyToFood(foodCategoryCode, foodType)) {
                    return true;
                }
            }

        }

        return false;
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput feedbackModuleInput) {
        return 250;
    }

    protected abstract boolean doesFeedbackApplyToFood(String foodCategoryCode, FoodType foodType);

    @Override
    public String getSmallText() {
        String itemName = context.getString(getItemNameResId()).toLowerCase();
        return context.getString(R.string.food_item_streak_small, itemName);
    }

    @Override
    public String getText() {
        return context.getString(R.string.food_item_streak_text);
    }

    @StringRes
    protected abstract int getItemNameResId();
}
