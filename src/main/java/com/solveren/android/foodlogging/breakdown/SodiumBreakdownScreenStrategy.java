/*
 * Supplies sodium values and strings to the breakdown screen, with every number a milligram total
 * from FoodDay's static sodium helpers. Like the carbohydrate strategy it never shows a goal, but
 * its title does not change for narrow views.
 */
package com.solveren.android.foodlogging.breakdown;

import android.content.Context;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;
import com.lorbebex.noom.coach.BudgetBarFactory;

import java.util.List;

public class SodiumBreakdownScreenStrategy extends BreakdownScreenStrategy {
    public SodiumBreakdownScreenStrategy(Context context, FoodDay foodDay) {
        super(context, foodDay);
    }

    @Override
    public BudgetBarFactory.BudgetBar getBudgetBar() {
        return BudgetBarFactory.createSodiumBudgetBar(getContext(), getFoodDay(), false);
    }

    @Override
    public String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        // This value is the summed sodium of the entries, since getNutrientBudget here ignores the
        // food type and returns the total; the milligram format string receives it directly.
        int nutrientBudget = getNutrientBudget(foodType, foodEntries);
        return getContext().getString(R.string.breakdown_macronutrient_budget_mg, nutrientBudget);
    }

    @Override
    public String getDescriptionForNutrientFreeFood() {
        return getContext().getString(R.string.sodium_free_food_description);
    }

    @Override
    public String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry) {
        String labelFormat = getContext().getString(R.string.breakdown_item_label_format_macronutrient_mg);
        int nutrientCount = getNutrientCountForFoodEntry(selectedFoodEntry);
        // The title comes from the displayed entry and the milligram count from the selected
        // entry.
        return String.format(labelFormat, foodEntry.getTitle(), nutrientCount);
    }

    @Override
    public int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries) {
        return FoodDay.getSodiumForEntries(foodEntries);
    }

    @Override
    public int getNutrientCountForFoodEntry(FoodEntry foodEntry) {
        return FoodDay.getSodiumForEntry(foodEntry);
    }

    @Override
    public String getTitleForNutrientFreeFood() {
        return getContext().getString(R.string.sodium_free_food_title);
    }

    @Override
    public int getTitleLabelStringId(boolean isNarrowView) {
        // The narrow-view flag is ignored, so one title string serves every width.
        return R.string.budget_bar_title_sodium;
    }

    @Override
    public boolean shouldShowBudget(FoodType foodType) {
        // Always false, so any caller that branches on it takes the total-only path for every food
        // type.
        return false;
    }
}
