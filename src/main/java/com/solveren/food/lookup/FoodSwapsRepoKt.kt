/*
 * Helpers for ranking swaps: parsing a color name into FoodType, and ordering colors as Water,
 * Green, Yellow, Red.
 */
@file:JvmName("FoodSwapsRepoKt")

package com.solveren.food.lookup

import com.solveren.food.FoodType
import java.util.Locale

internal fun String.toFoodType(): FoodType {
    return FoodType.valueOf(
        replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }
    )
}

internal fun isHealthierThan(thisFood: FoodType, other: FoodType): Boolean {
    return when (other) {
        FoodType.Water -> false
        FoodType.Green -> thisFood == FoodType.Water
        // Recursion walks down the chain. For example, Water against Red is not Yellow and not
        // Green, but it equals Water, so the result is true. Complex is never healthier than
        // anything, and nothing is healthier than Complex.
        FoodType.Yellow -> thisFood == FoodType.Green || isHealthierThan(thisFood, FoodType.Green)
        FoodType.Red -> thisFood == FoodType.Yellow || isHealthierThan(thisFood, FoodType.Yellow)
        FoodType.Complex -> false
    }
}
