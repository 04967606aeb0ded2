/*
 * Supplies calorie values and strings to the breakdown screen, reading the daily goal per food
 * type from the food day and summing calories through FoodDay's static helpers. shouldShowBudget
 * decides whether a goal is shown, and both the budget number and the budget label consult it, so
 * the two agree for a given configuration.
 */
package com.solveren.android.foodlogging.breakdown;

import android.content.Context;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;
import com.lorbebex.noom.coach.BudgetBarFactory;

import java.util.List;

public class CaloriesBreakdownScreenStrategy extends BreakdownScreenStrategy {
    public CaloriesBreakdownScreenStrategy(Context context, FoodDay foodDay) {
        super(context, foodDay);
    }

    @Override
    public BudgetBarFactory.BudgetBar getBudgetBar() {
        return BudgetBarFactory.createCalorieBudgetBar(getContext(), getFoodDay(), false);
    }

    @Override
    public String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries) {
        // When no budget is shown this value is the summed calories rather than the goal, so the
        // else branch prints the total; entries of 300 and 250 give a label with 550.
        int budget = getNutrientBudget(foodType, foodEntries);

        if (shouldShowBudget(foodType)) {
            int totalCalories = FoodDay.getCaloriesForEntries(foodEntries);
            return getContext().getString(R.string.breakdown_cal_budget, totalCalories, budget);
        } else {
            return getContext().getString(R.string.log_meal_calories, budget);
        }
    }

    @Override
    public String getDescriptionForNutrientFreeFood() {
        return getContext().getString(R.string.calorie_free_food_description);
    }

    @Override
    public String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry) {
        String labelFormat = getContext().getString(R.string.breakdown_item_label_format_calorie);
        int nutrientCount = getNutrientCountForFoodEntry(selectedFoodEntry);
        // The title is read from the displayed entry, while the calorie count is read from the
        // selected entry.
        return String.format(labelFormat, foodEntry.getTitle(), nutrientCount);
    }

    @Override
    public int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries) {
        int totalCalories = FoodDay.getCaloriesForEntries(foodEntries);
        int calorieBudget = getFoodDay().getCalorieGoalByFoodType(foodType);

        // Both values are computed though only one is returned; with a goal of 600 and entries
        // totalling 450, a shown budget returns 600 and a hidden one returns 450.
        return shouldShowBudget(foodType) ? calorieBudget : totalCalories;
    }

    @Override
    public int getNutrientCountForFoodEntry(FoodEntry foodEntry) {
        return foodEntry.getCalories();
    }

    @Override
    public String getTitleForNutrientFreeFood() {
        return getContext().getString(R.string.calorie_free_food_title);
    }

    @Override
    public int getTitleLabelStringId(boolean isNarrowView) {
        return R.string.budget_bar_title_calories;
    }

    @Override
    public boolean shouldShowBudget(FoodType foodType) {
        CurriculumConfiguration curriculumConfiguration =
                CurriculumConfigurationManager.get(getContext()).getCurriculumConfiguration();
        // True only when the food type is not GREEN and the curriculum tracks neither sodium nor
        // carbohydrates; the configuration is read again on every call.
        return (foodType != FoodType.GREEN && !curriculumConfiguration.getTrackSodium()) && !curriculumConfiguration.getTrackCarbohydrates();
    }
}
