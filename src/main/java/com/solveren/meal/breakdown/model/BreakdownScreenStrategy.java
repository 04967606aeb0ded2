/*
 * Abstract base for the meal breakdown screen's nutrient-specific behaviour. It keeps the Context
 * and FoodDay given at construction and exposes them through getters. Subclasses supply the budget
 * bar, label strings, per-entry nutrient counts and budgets.
 */
package com.solveren.meal.breakdown.model;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.DisplayableFoodEntry;
import com.solveren.food.FoodType;
import com.solveren.macros.budgetbar.BudgetBarFactory;

import java.util.List;

public abstract class BreakdownScreenStrategy {
    private final Context context;
    private final FoodDay foodDay;

    /**
     * Both values are stored as given, with no null check.
     */
    public BreakdownScreenStrategy(Context context, FoodDay foodDay) {
        this.context = context;
        this.foodDay = foodDay;
    }

    public abstract BudgetBarFactory.BudgetBar getBudgetBar();
    public abstract String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries);
    /**
     * What is left of, or over, the food type's budget; empty when no budget is shown.
     */
    public abstract String getRemainingLabelString(FoodType foodType, List<FoodEntry> foodEntries);
    public abstract String getDescriptionForNutrientFreeFood();
    /**
     * Gets both the entry being drawn and the selected entry, so a subclass can word the label by
     * selection.
     */
    public abstract String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry);
    /**
     * Subclasses return the logged total here instead of a goal when no budget is shown.
     */
    public abstract int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries);
    public abstract int getNutrientCountForFoodEntry(FoodEntry foodEntry);
    public abstract String getTitleForNutrientFreeFood();
    /**
     * The flag lets a subclass return a different string resource id for narrow layouts.
     */
    public abstract int getTitleLabelStringId(boolean isNarrowView);
    /**
     * When this is false, getRemainingLabelString and getNutrientBudget follow their no-budget
     * behaviour.
     */
    public abstract boolean shouldShowBudget();

    public Context getContext() {
        return context;
    }

    public FoodDay getFoodDay() {
        return foodDay;
    }
}
