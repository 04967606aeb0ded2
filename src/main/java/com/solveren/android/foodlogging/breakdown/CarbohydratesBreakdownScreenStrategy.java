/*
 * Supplies carbohydrate values and strings to the breakdown screen, where every number shown is a
 * gram total summed by FoodDay's static helpers rather than a goal. Because shouldShowBudget
 * always returns false, the label shows only the consumed total and never a consumed-over-goal
 * pair.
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

public class CarbohydratesBreakdownScreenStrategy extends BreakdownScreenStrategy {
    public CarbohydratesBreakdownScreenStrategy(Context context, FoodDay foodDay) {
        super(context, foodDay);
    }

    @Override
    public BudgetBarFactory.BudgetBar getBudgetBar() {
        return BudgetBarFactory.createCarbohydrateBudgetBar(getContext(), getFoodDay(), false);
    }

    @Override
    public String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        // getNutrientBudget here returns the summed carbohydrates of the given entries, not a
        // goal, and it ignores the food type.
        int totalCarbohydrates = getNutrientBudget(foodType, foodEntries);
        return getContext().getString(R.string.breakdown_macronutrient_budget_g, totalCarbohydrates);
    }

    @Override
    public String getDescriptionForNutrientFreeFood() {
        return getContext().getString(R.string.carbohydrates_free_food_description);
    }

    @Override
    public String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry) {
        String labelFormat = getContext().getString(R.string.breakdown_item_label_format_macronutrient_g);
        int nutrientCount = getNutrientCountForFoodEntry(selectedFoodEntry);
        // The title is read from the displayed entry and the gram count from the selected entry.
        return String.format(labelFormat, foodEntry.getTitle(), nutrientCount);
    }

    @Override
    public int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries) {
        return FoodDay.getCarbohydratesForEntries(foodEntries);
    }

    @Override
    public int getNutrientCountForFoodEntry(FoodEntry foodEntry) {
        return FoodDay.getCarbohydratesForEntry(foodEntry);
    }

    @Override
    public String getTitleForNutrientFreeFood() {
        return getContext().getString(R.string.carbohydrates_free_food_title);
    }

    @Override
    public int getTitleLabelStringId(boolean isNarrowView) {
        // Narrow layouts get the abbreviated title string; the calorie and sodium strategies
        // ignore the flag and return a single title.
        if (isNarrowView) {
            return R.string.budget_bar_title_carbohydrates_abbr;
        } else {
            return R.string.budget_bar_title_carbohydrates;
        }
    }

    @Override
    public boolean shouldShowBudget(FoodType foodType) {
        return false;
    }
}
