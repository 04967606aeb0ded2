/*
 * Maps a portion size to a calorie estimate per food color and to cups of water. Calories grow
 * with both size and color: MEDIUM gives 100 for GREEN, 200 for YELLOW and 300 for RED.
 */
package com.lorbebex.calorific;

import com.solveren.model.fooddatabase.FoodType;

public enum FoodAmount {
    TINY(25, 50, 50, 0.0f),
    SMALL(50, 100, 150, 0.5f),
    MEDIUM(100, 200, 300, 1f),
    LARGE(150, 300, 600, 2f);

    private int caloriesGreen;
    private int caloriesYellow;
    private int caloriesRed;
    private float cupsOfWater;

    FoodAmount(int caloriesGreen, int caloriesYellow, int caloriesRed, float cupsOfWater) {
        this.caloriesGreen = caloriesGreen;
        this.caloriesYellow = caloriesYellow;
        this.caloriesRed = caloriesRed;
        this.cupsOfWater = cupsOfWater;
    }

    /**
     * Any other type, including WATER, falls to the default and counts 0 calories.
     */
    public int getCalories(FoodType color) {
        switch (color) {
            case GREEN:
                return caloriesGreen;
            case YELLOW:
                return caloriesYellow;
            case RED:
                return caloriesRed;
            default:
                return 0;
        }
    }

    /**
     * The cups of water this amount stands for; only water is counted in cups.
     */
    public float getCupsOfWater(FoodType foodType) {
        // TINY counts 0 cups even for water.
        return foodType == FoodType.WATER ? cupsOfWater : 0f;
    }
}
