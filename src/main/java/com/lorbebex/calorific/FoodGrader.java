/*
 * Grades a FoodDay on a star scale: a 0–5 food-quality score from the calorie share of the first
 * three FoodType values, minus a deduction for calories over budget and, when a water goal is set,
 * a deduction for missed water. The result never drops below half a star, and a week's grade is
 * the plain mean of its days.
 */
package com.lorbebex.calorific;

import java.util.ArrayList;
import com.solveren.model.fooddatabase.FoodType;

public class FoodGrader {


    /**
     * Calorie share (0 to 1) each category may reach before it costs points; good food at 1.0 can
     * never exceed its allowance.
     */
    private static final float GOOD_FOOD_ALLOWED = 1.0f;
    private static final float AVERAGE_FOOD_ALLOWED = 0.35f;
    private static final float BAD_FOOD_ALLOWED = 0.15f;

    /**
     * Multipliers on each category's overage; a weight of 0 means good food never lowers the
     * score.
     */
    private static final float GOOD_FOOD_WEIGHT = 0;
    private static final float AVERAGE_FOOD_WEIGHT = 1;
    private static final float BAD_FOOD_WEIGHT = 2;

    private static final float OVER_BUDGET_PENALTY_PER_STAR = 500;

    public static final int IDEAL_GREEN_INTAKE_PCT = 50;
    public static final int IDEAL_YELLOW_INTAKE_PCT = 35;
    public static final int IDEAL_RED_INTAKE_PCT = 15;


    public static float getGrade(FoodDay foodDay) {

        // Converts ints to floats, and divide by 100 to get a percentage
        float[] percentsByType = new float[3];
        // Indexes 0, 1 and 2 of FoodType.values() are read as good, average and bad food, so this
        // depends on the enum's declaration order.
        for (int i = 0; i < 3; i++) {
            percentsByType[i] = foodDay
                    .getCaloriePercentageOfFoodType(FoodType.values()[i]) / 100f;
        }

        float goodFoodPct = percentsByType[0];
        float averageFoodPct = percentsByType[1];
        float badFoodPct = percentsByType[2];

        // Example: 40% good, 40% average and 20% bad give 1 - (0.05 + 0.1) = 0.85, or 4.25 stars.
        float foodQualityGrade = getNormalizedGrade(goodFoodPct, averageFoodPct, badFoodPct) * 5;

        // penalty for over budget
        int budget = foodDay.getCalorieBudget();
        int totalCalories = foodDay.getTotalCalories();
        float overBudgetCalories = totalCalories - budget;

        // Being under budget costs nothing; 250 calories over removes 0.5 stars.
        float budgetPenalty = floorAtZero(overBudgetCalories) / OVER_BUDGET_PENALTY_PER_STAR;

        float grade = foodQualityGrade - budgetPenalty;

        if (foodDay.getWaterGoal() > 0) {
        float totalWater = 0;
            for (FoodEntry entry : foodDay.getFoodEntriesByType(FoodType.WATER)) {
                if (entry.getAmount() != null) {
                    totalWater += entry.getAmount().getCupsOfWater(entry.getFoodType());
                }
            }
            // Missing the water goal costs up to one star: 4 of 8 cups deducts 0.5, while meeting
            // or passing the goal deducts nothing.
            float waterPct = totalWater / foodDay.getWaterGoal();
            grade -= floorAtZero(1 - waterPct);
        }


        //We want at least half a star
        grade = Math.max(.5f, grade);

        return grade;
    }

    public static float getGradeForWeek(FoodWeek week) {
        float sum = 0;
        ArrayList<FoodDay> foodDays = week.getFoodDays();
        for (FoodDay foodDay : foodDays) {
            sum += getGrade(foodDay);
        }
        // An empty week gives 0 / 0, which is NaN for floats.
        return  sum / foodDays.size();
    }


    private static float floorAtZero(float x) {
        if (x < 0) {
            return 0;
        } else {
            return x;
        }
    }

    // All percentages are represented as a float in the range 0 to 1
    private static float getNormalizedGrade(float goodPct, float average, float badPct) {
        float badFoodOverage = floorAtZero(badPct - BAD_FOOD_ALLOWED) * BAD_FOOD_WEIGHT;
        float averageFoodOverage = floorAtZero(average - AVERAGE_FOOD_ALLOWED) * AVERAGE_FOOD_WEIGHT;
        float goodFoodOverage = floorAtZero(goodPct - GOOD_FOOD_ALLOWED) * GOOD_FOOD_WEIGHT;

        float overage = goodFoodOverage + averageFoodOverage + badFoodOverage;
        return floorAtZero(1 - overage);
    }
}
