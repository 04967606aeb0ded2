/*
 * A named serving unit of a food, with its calories per unit and optional per-serving nutritional
 * data. Calories scale linearly with amount, and nutrient amounts are scaled from per-serving
 * values by the ratio of unit calories to serving calories.
 */
package com.solveren.android.fooddatabase;

import com.solveren.model.fooddatabase.NutritionalData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodUnit {
    @Nonnull
    private String name;
    // The calories of a single unit of this food.
    private double caloriesPerUnit;
    @Nullable
    private NutritionalData nutritionalData;

    FoodUnit(@Nonnull String name, double caloriesPerUnit, @Nullable NutritionalData nutritionalData) {
        this.name = name;
        this.caloriesPerUnit = caloriesPerUnit;
        this.nutritionalData = nutritionalData;
    }

    /**
     * Linear in amount, e.g. 1.5 units at 80 kcal per unit gives 120 kcal.
     */
    public double getCaloriesForAmount(double amount) {
        return amount * caloriesPerUnit;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nullable
    public Double getNutrientAmountInMg(@Nonnull com.solveren.android.fooddatabase.Nutrient nutrient, double amount) {

        // Without nutritional data or serving calories there is no basis for scaling, so null is
        // returned.
        if (nutritionalData == null || nutritionalData.getCaloriesPerServing() == null)
            return null;

        final Double nutrientAmount = nutritionalData.getNutrientAmountInMg(nutrient);
        if (nutrientAmount == null)
            return null;

        final Double caloriesPerServing = nutritionalData.getCaloriesPerServing();

        // Defaults to 1.0 when either calorie value is zero, avoiding division by zero and
        // treating one unit as one serving.
        double unitPerServing = 1.0;
        if (caloriesPerUnit != 0 && caloriesPerServing != null && caloriesPerServing != 0)
            unitPerServing = ( caloriesPerUnit / caloriesPerServing);

        // For example, a 50 kcal unit, a 200 kcal serving with 40 mg of the nutrient and amount 2
        // gives 2 × 40 × 0.25 = 20 mg.
        return amount * nutrientAmount * unitPerServing;
    }
}
