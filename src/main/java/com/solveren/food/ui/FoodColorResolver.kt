/*
 * Maps a food type to a color resource id, in a normal and a dark variant; any type other than the
 * four listed, including null, falls back to berry in both.
 */
package com.solveren.food.ui

import com.solveren.food.FoodType
import javax.inject.Inject

class FoodColorResolver @Inject constructor() {

    // Returns a color resource id.
    fun color(foodType: FoodType?): Int = when (foodType) {
        FoodType.Green -> com.solveren.android.common.R.color.avocado
        FoodType.Yellow -> com.solveren.android.common.R.color.yolk
        FoodType.Red -> com.solveren.android.common.R.color.papaya
        FoodType.Water -> com.solveren.android.common.R.color.stream
        else -> com.solveren.android.R.color.berry
    }

    /**
     * Green and Water return the same resources as color(), while Yellow and Red switch to darker
     * ones.
     */
    fun darkColor(foodType: FoodType?): Int = when (foodType) {
        FoodType.Green -> com.solveren.android.common.R.color.avocado
        FoodType.Yellow -> com.solveren.android.R.color.gold
        FoodType.Red -> com.solveren.android.R.color.papaya_dark
        FoodType.Water -> com.solveren.android.common.R.color.stream
        else -> com.solveren.android.R.color.berry
    }
}
