/*
 * Feedback module for logged soups and broths. It claims a food only when the tag and the GREEN
 * food type both match. It supplies the headline, dialog text, color, icon and illustration that
 * the shared base feedback module shows for that item.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class QualityFeedbackForSoups extends BaseQualityFeedbackFeedbackModule
{
    @Override
    protected boolean doesFeedbackApplyToFood(String foodTag, FoodType foodType)
    {
        // Both parts must hold, so a "broth" food of any type other than GREEN is not matched.
        return ("soups".equals(foodTag) || "broth".equals(foodTag)) && foodType == FoodType.GREEN;
    }

    @Override
    public String getHeadline()
    {
        return context.getString(R.string.food_item_streak_soup);
    }

    @Override
    public int getDialogHeadlineResId()
    {
        return R.string.food_item_streak_soup;
    }

    @Override
    public int getDialogTextResId()
    {
        return R.string.food_item_streak_dialog_text_soups;
    }

    @Override
    public int getHeadlineColorResId()
    {
        return R.color.watermelon;
    }

    @Override
    public int getIcon()
    {
        return R.drawable.meal_feedback_logged_soup_icon;
    }

    @Override
    public int getIllustration()
    {
        return R.drawable.meal_feedback_logged_soup_illustration;
    }

    @Override
    protected int getItemNameResId()
    {
        return R.string.food_item_streak_soup;
    }
}
