/*
 * Sodium milligrams come from FoodDay's per-entry and per-list totals. getBudgetLabelString reuses
 * getNutrientBudget, so the budget label shows what was logged; for example, entries totalling
 * 1200 mg fill the milligram template with 1200. The daily calorie budget reaches only the sodium
 * budget bar.
 */
package com.solveren.meal.breakdown.model;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.DisplayableFoodEntry;
import com.solveren.food.FoodType;
import com.solveren.macros.budgetbar.BudgetBarFactory;
import com.solveren.meal.breakdown.R;

import java.util.List;

/**
 * Sodium view of the breakdown screen, in milligrams. No goal is shown, so every
 * budget value is the logged total.
 */
public class SodiumBreakdownScreenStrategy extends BreakdownScreenStrategy {
    /**
     * Kept only to hand its calorie budget to the sodium budget bar.
     */
    private final DailyCalorieBudget dailyCalorieBudget;

    public SodiumBreakdownScreenStrategy(Context context, DailyCalorieBudget dailyCalorieBudget, FoodDay foodDay) {
        super(context, foodDay);
        this.dailyCalorieBudget = dailyCalorieBudget;
    }

    @Override
    public BudgetBarFactory.BudgetBar getBudgetBar() {
        return BudgetBarFactory.createSodiumBudgetBar(getContext(), dailyCalorieBudget.getCalorieBudget(), getFoodDay(), false);
    }

    @Override
    public String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        return getContext().getString(R.string.breakdown_macronutrient_budget_mg, getNutrientBudget(foodType, foodEntries));
    }

    @Override
    public String getRemainingLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        // No goal is shown, so there is nothing left or over to report.
        return "";
    }

    @Override
    public String getDescriptionForNutrientFreeFood() {
        return getContext().getString(R.string.sodium_free_food_description);
    }

    @Override
    public String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry) {
        String labelFormat = getContext().getString(R.string.breakdown_item_label_format_macronutrient_mg);
        // The title goes first, then the selected entry's milligrams, formatted with the default
        // locale.
        return String.format(labelFormat, foodEntry.getTitle(), getNutrientCountForFoodEntry(selectedFoodEntry));
    }

    @Override
    public int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries) {
        // foodType is unused; the result depends only on the entries.
        return FoodDay.getSodiumForEntries(foodEntries);
    }

    @Override
    public int getNutrientCountForFoodEntry(FoodEntry foodEntry) {
        // Returns per-entry milligrams, the same measure getNutrientBudget sums over a list.
        return FoodDay.getSodiumForEntry(foodEntry);
    }

    @Override
    public String getTitleForNutrientFreeFood() {
        return getContext().getString(R.string.sodium_free_food_title);
    }

    @Override
    public int getTitleLabelStringId(boolean isNarrowView) {
        // Unlike the carbohydrate strategy, the narrow flag is ignored and one title serves every
        // layout.
        return com.solveren.calorie.R.string.budget_bar_title_sodium;
    }

    @Override
    public boolean shouldShowBudget() {
        // Consistent with the logged total from getNutrientBudget and the empty remaining label.
        return false;
    }
}
