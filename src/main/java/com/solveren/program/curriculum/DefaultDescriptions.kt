package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

/**
 * Supplies the default string resources for the green, yellow and orange food descriptions.
 */
object DefaultDescriptions : FoodTypeDescriptions(
    greenDescription = R.string.color_description_green,
    yellowDescription = R.string.color_description_yellow,
    orangeDescription = R.string.color_description_orange
)
