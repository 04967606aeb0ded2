/*
 * Lists four portion sizes, each with a calorie amount per Green, Yellow or Red food type and a
 * cups-of-water figure.
 */
package com.solveren.datasync.model.foodlogging;

import com.solveren.food.FoodType;

/**
 * Portion sizes: What each amount of calories translates to for different food types.
 */
public enum FoodAmount {
  TINY(25, 50, 50, 0f),
  SMALL(50, 100, 150, 0.5f),
  MEDIUM(100, 200, 300, 1f),
  LARGE(150, 300, 600, 2f);

  private final int caloriesGreen;
  private final int caloriesYellow;
  private final int caloriesRed;
  private final float cupsOfWater;

  FoodAmount(int caloriesGreen, int caloriesYellow, int caloriesRed, float cupsOfWater) {
    this.caloriesGreen = caloriesGreen;
    this.caloriesYellow = caloriesYellow;
    this.caloriesRed = caloriesRed;
    this.cupsOfWater = cupsOfWater;
  }

  /**
   * Picks the column for the food type, so SMALL with Yellow gives 100. Any other FoodType value
   * falls to the default and gives 0, and a null foodType throws at the switch.
   */
  public int getCalories(FoodType foodType) {
    switch (foodType) {
      case Green:
        return caloriesGreen;
      case Yellow:
        return caloriesYellow;
      case Red:
        return caloriesRed;
      default:
        return 0;
    }
  }
}
