/*
 * Carbohydrate grams come from FoodDay's per-entry and per-list totals. getBudgetLabelString
 * reuses getNutrientBudget, so the budget label shows the grams logged; for example, entries
 * totalling 45 g fill the gram template with 45. The daily calorie budget reaches only the budget
 * bar.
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
 * Carbohydrate view of the breakdown screen, in grams. No goal is shown, so every
 * budget value is the logged total.
 */
public class CarbohydratesBreakdownScreenStrategy extends BreakdownScreenStrategy {
    /**
     * Held only to pass its calorie budget to the carbohydrate budget bar.
     */
    private final DailyCalorieBudget dailyCalorieBudget;

    public CarbohydratesBreakdownScreenStrategy(Context context, DailyCalorieBudget dailyCalorieBudget, FoodDay foodDay) {
        super(context, foodDay);
        this.dailyCalorieBudget = dailyCalorieBudget;
    }

    @Override
    public BudgetBarFactory.BudgetBar getBudgetBar() {
        return BudgetBarFactory.createCarbohydrateBudgetBar(getContext(), dailyCalorieBudget.getCalorieBudget(), getFoodDay(), false);
    }

    @Override
    public String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        return getContext().getString(R.string.breakdown_macronutrient_budget_g, getNutrientBudget(foodType, foodEntries));
    }

    @Override
    public String getRemainingLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        // Empty because there is no goal to count down from.
        return "";
    }

    @Override
    public String getDescriptionForNutrientFreeFood() {
        return getContext().getString(R.string.carbohydrates_free_food_description);
    }

    @Override
    public String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry) {
        String labelFormat = getContext().getString(R.string.breakdown_item_label_format_macronutrient_g);
        // The template is filled with the entry's title and then the selected entry's grams, in
        // that order. String.format uses the default locale for the number.
        return String.format(labelFormat, foodEntry.getTitle(), getNutrientCountForFoodEntry(selectedFoodEntry));
    }

    @Override
    public int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries) {
        // foodType is unused; the result depends only on the entries.
        return FoodDay.getCarbohydratesForEntries(foodEntries);
    }

    @Override
    public int getNutrientCountForFoodEntry(FoodEntry foodEntry) {
        // Returns single-entry grams, the same measure getNutrientBudget sums over a list.
        return FoodDay.getCarbohydratesForEntry(foodEntry);
    }

    @Override
    public String getTitleForNutrientFreeFood() {
        return getContext().getString(R.string.carbohydrates_free_food_title);
    }

    @Override
    public int getTitleLabelStringId(boolean isNarrowView) {
        // Narrow layouts get the abbreviated title.
        if (isNarrowView) {
            return com.solveren.calorie.R.string.budget_bar_title_carbohydrates_abbr;
        } else {
            // Wide layouts get the full title string from the calorie module's resources.
            return com.solveren.calorie.R.string.budget_bar_title_carbohydrates;
        }
    }

    @Override
    public boolean shouldShowBudget() {
        // Matches getNutrientBudget returning the logged total and getRemainingLabelString
        // returning an empty string.
        return false;
    }
}
