/*
 * Common query for food-entry collections such as FoodWeek: an integer percentage for each food
 * type.
 */
package com.lorbebex.calorific;

import com.solveren.model.fooddatabase.FoodType;

public interface IFoodEntryCollection {
    public int getPercentageOfFoodType(FoodType foodType);
}
