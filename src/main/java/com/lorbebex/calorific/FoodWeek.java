/*
 * Summarizes a list of days. The per-food-type percentages are averaged over the days once, at
 * construction, while the calorie budget and the consumed total are summed again on each call.
 */
package com.lorbebex.calorific;

import java.util.ArrayList;
import com.solveren.model.fooddatabase.FoodType;

public class FoodWeek implements IFoodEntryCollection {

    private ArrayList<FoodDay> days;
    /**
     * Indexed by FoodType ordinal and sized by the number of REAL_FOOD types, so every REAL_FOOD
     * ordinal must be below that count.
     */
    private int[] percentagesByFoodType = new int[FoodType.REAL_FOOD.length];

    public FoodWeek(ArrayList<FoodDay> days) {
        this.days = days;
        calculatePercentages();
    }

    /**
     * Adds up each day's integer percentage per type, then divides by the number of days using
     * integer division. For example, 30 and 45 percent over two days give 75 / 2 = 37. The days
     * list must not be empty, because its size is the divisor.
     */
    private void calculatePercentages() {
        for (FoodDay foodDay : days) {
            for (FoodType foodType : FoodType.REAL_FOOD) {
                percentagesByFoodType[foodType.ordinal()] += foodDay.getPercentageOfFoodType(foodType);
            }
        }
        for (int i = 0; i < percentagesByFoodType.length; i++) {
            percentagesByFoodType[i] /= days.size();
        }
    }

    @Override
    public int getPercentageOfFoodType(FoodType foodType) {
        return percentagesByFoodType[foodType.ordinal()];
    }

    public ArrayList<FoodDay> getFoodDays() {
        return days;
    }

    public int getWeekCalorieBudget() {
        int budget = 0;
        for (FoodDay foodDay : days) {
            // Empty days add nothing to the budget, while getConsumedCalories counts every day.
            if (!foodDay.isEmpty()) {
                budget += foodDay.getCalorieBudget();
            }
        }
        return budget;
    }

    public int getConsumedCalories() {
        int consumedCalories = 0;
        for (FoodDay foodDay : days) {
            consumedCalories += foodDay.getTotalCalories();
        }
        return consumedCalories;
    }
}
