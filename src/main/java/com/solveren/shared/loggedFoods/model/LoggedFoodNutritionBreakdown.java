package com.solveren.shared.loggedFoods.model;

/**
 * The nutrients of one logged food that meal totals read. A value is null when the food does not
 * carry it. Jackson binds the public fields under their own names.
 */
public class LoggedFoodNutritionBreakdown {

    public Double carbohydrate;
    public Double sodium;

    public LoggedFoodNutritionBreakdown() {}

    public LoggedFoodNutritionBreakdown(Double carbohydrate, Double sodium) {
        this.carbohydrate = carbohydrate;
        this.sodium = sodium;
    }
}
