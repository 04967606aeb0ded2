/*
 * Passes three color description string resources to FoodTypeDescriptions, in green, yellow,
 * orange order.
 */
package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

object CDHDescriptions : FoodTypeDescriptions(
    R.string.color_description_green_cdh,
    R.string.color_description_yellow_cdh,
    R.string.color_description_orange_cdh
)
