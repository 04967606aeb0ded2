/*
 * Singleton that hands FoodTypeDescriptions three Android string resources, ordered green, yellow,
 * then orange.
 */
package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

internal object PHTNDescriptions : FoodTypeDescriptions(
    R.string.color_description_green_phtn,
    R.string.color_description_yellow_phtn,
    R.string.color_description_orange_phtn
)
