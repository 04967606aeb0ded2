/*
 * Supplies the HTN green, yellow and orange description string resources as a single
 * FoodTypeDescriptions object.
 */
package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

object HTNDescriptions : FoodTypeDescriptions(
    green = R.string.color_description_green_htn,
    yellow = R.string.color_description_yellow_htn,
    orange = R.string.color_description_orange_htn
)
