/*
 * Supplies the DBM green, yellow and orange description string resources as a single
 * FoodTypeDescriptions object.
 */
package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

object DBMDescriptions : FoodTypeDescriptions(
    green = R.string.color_description_green_dbm,
    yellow = R.string.color_description_yellow_dbm,
    orange = R.string.color_description_orange_dbm
)
