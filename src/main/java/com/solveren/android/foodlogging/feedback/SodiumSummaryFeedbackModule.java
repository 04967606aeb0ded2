/*
 * Feedback module that reports sodium for one meal and for the whole day. It applies only when the
 * curriculum tracks sodium and the meal's time slot isn't skipped. Its priority rises when the
 * meal alone exceeds the per-meal sodium budget. Headline, text and small text all read the
 * inherited moduleInput, so that input must already hold the current food day and meal time slot
 * when they are called.
 */
package com.solveren.android.foodlogging.feedback;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.resources.R;

public class SodiumSummaryFeedbackModule extends FeedbackModule
{
    private String getSodiumFeedbackHeadline(FoodDay foodDay, TimeSlot mealTimeSlot)
    {
        int sodiumForTimeSlot = foodDay.getSodiumForTimeSlot(mealTimeSlot);
        return context.getString(R.string.x_mg_sodium, sodiumForTimeSlot);
    }

    private String getSodiumFeedbackSubHeadline(FoodDay foodDay)
    {
        int sodiumBudget = foodDay.getNutrientBudgetCalculator().getSodiumBudget();
        int totalSodium = foodDay.getTotalSodium();
        // A negative difference means the day went over budget; e.g. a budget of 2300 and a total
        // of 2500 give -200, shown as 200 mg over, while exactly 0 shows as 0 mg left.
        int sodiumDiff = sodiumBudget - totalSodium;

        String sodiumLeft = this.context.getString(R.string.x_mg_sodium_left, sodiumDiff);

        if (sodiumDiff < 0)
        {
            return this.context.getString(R.string.x_mg_sodium_over, sodiumDiff * -1);
        }

        return sodiumLeft;
    }

    @Override
    protected boolean doesInputApply(FeedbackModuleInput moduleInput)
    {
        // We only show sodium feedback if sodium is tracked and
        // the current meal isn't skipped

        CurriculumConfiguration curriculumConfiguration = CurriculumConfigurationManager.get(context).getCurriculumConfiguration();
        return curriculumConfiguration.getTrackSodium() && !moduleInput.currentFoodDay.isSkippedMeal(moduleInput.mealTimeSlot);
    }

    @Override
    public int getDialogHeadlineResId()
    {
        return 0;
    }

    @Override
    public int getDialogTextResId()
    {
        return 0;
    }

    @Override
    public String getHeadline()
    {
        return getSodiumFeedbackHeadline(moduleInput.currentFoodDay, moduleInput.mealTimeSlot);
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput moduleInput)
    {
        double sodiumForMeal = moduleInput.currentFoodDay.getSodiumForTimeSlot(moduleInput.mealTimeSlot);
        double sodiumBudgetPerMeal = moduleInput.currentFoodDay.getNutrientBudgetCalculator().getSodiumBudgetPerMeal();

        // Example: 900 mg in the meal against a 700 mg per-meal budget returns 800, while a meal
        // exactly at budget gets 110.
        if (sodiumForMeal > sodiumBudgetPerMeal)
        {
            return 800;
        }
        return 110;
    }

    @Override
    public String getText()
    {
        return getSodiumFeedbackSubHeadline(moduleInput.currentFoodDay);
    }

    @Override
    public String getSmallText()
    {
        // The HTML line break puts the meal sodium and the daily remainder on separate lines.
        return getHeadline() + "<br>" + getText();
    }

    @Override
    public int getIcon()
    {
        return R.drawable.meal_feedback_sodium_summary_icon;
    }

    @Override
    public int getIllustration()
    {
        return R.drawable.meal_feedback_sodium_summary_illustration;
    }
}
