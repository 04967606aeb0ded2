package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

/**
 * Supplies the HTN string resources for the green, yellow and orange food descriptions.
 */
object HTNDescriptions : FoodTypeDescriptions(
    greenDescription = R.string.color_description_green_htn,
    yellowDescription = R.string.color_description_yellow_htn,
    orangeDescription = R.string.color_description_orange_htn
)
