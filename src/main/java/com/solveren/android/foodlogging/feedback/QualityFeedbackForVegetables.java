/*
 * Feedback module for logged vegetables that decides from the food tag and food type whether it
 * applies. It returns the string, color and drawable resources the base feedback module displays,
 * and the headline, dialog headline and item name all use the same veggies string.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForVegetables extends BaseQualityFeedbackFeedbackModule
{
    @Override
    protected boolean doesFeedbackApplyToFood(String foodTag, FoodType foodType)
    {
        // Plain vegetables and salad greens match whatever their food type.
        if ("vegetables".equals(foodTag) || "salad_greens".equals(foodTag))
        {
            return true;
        }
        else if ("vegetable_dishes".equals(foodTag) && foodType == FoodType.GREEN)
        {
            return true;
        }

        return false;
    }

    @Override
    public String getHeadline()
    {
        return context.getString(R.string.food_item_streak_veggies);
    }

    @Override
    public int getDialogHeadlineResId()
    {
        return R.string.food_item_streak_veggies;
    }

    @Override
    public int getDialogTextResId()
    {
        return R.string.food_item_streak_dialog_text_veggies;
    }

    @Override
    public int getHeadlineColorResId()
    {
        return R.color.apple;
    }

    @Override
    public int getIcon()
    {
        return R.drawable.meal_feedback_logged_veggies_icon;
    }

    @Override
    public int getIllustration()
    {
        return R.drawable.meal_feedback_logged_veggies_illustration;
    }

    @Override
    protected int getItemNameResId()
    {
        return R.string.food_item_streak_veggies;
    }
}
