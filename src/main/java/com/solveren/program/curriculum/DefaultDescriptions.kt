/*
 * Supplies the default green, yellow and orange description string resources as a single
 * FoodTypeDescriptions object.
 */
package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

object DefaultDescriptions : FoodTypeDescriptions(
    green = R.string.color_description_green,
    yellow = R.string.color_description_yellow,
    orange = R.string.color_description_orange
)
