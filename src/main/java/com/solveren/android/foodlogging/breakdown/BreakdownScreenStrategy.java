/*
 * Defines what a breakdown screen asks of each nutrient: its budget bar, labels, titles and
 * per-entry counts. The calorie, carbohydrate and sodium subclasses in this package supply the
 * values. The context and food day given to the constructor are kept for the object's life, and
 * subclasses reach them only through the two getters.
 */
package com.solveren.android.foodlogging.breakdown;

import android.content.Context;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.noom.coach.BudgetBarFactory;

import java.util.List;

public abstract class BreakdownScreenStrategy {
    private Context context;
    private FoodDay foodDay;

    public BreakdownScreenStrategy(Context context, FoodDay foodDay) {
        this.context = context;
        this.foodDay = foodDay;
    }

    public abstract BudgetBarFactory.BudgetBar getBudgetBar();
    public abstract String getBudgetLabelString(FoodType foodType, List<FoodEntry> foodEntries);
    public abstract String getDescriptionForNutrientFreeFood();
    public abstract String getFoodItemLabel(DisplayableFoodEntry foodEntry, FoodEntry selectedFoodEntry);
    public abstract int getNutrientBudget(FoodType foodType, List<FoodEntry> foodEntries);
    public abstract int getNutrientCountForFoodEntry(FoodEntry foodEntry);
    public abstract String getTitleForNutrientFreeFood();
    public abstract int getTitleLabelStringId(boolean isNarrowView);
    /**
     * The calorie strategy uses this to choose between a consumed-over-goal label and a plain
     * total; the carbohydrate and sodium strategies always return false.
     */
    public abstract boolean shouldShowBudget(FoodType foodType);

    public Context getContext() {
        return context;
    }

    public FoodDay getFoodDay() {
        return foodDay;
    }
}
