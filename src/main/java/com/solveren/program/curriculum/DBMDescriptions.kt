package com.solveren.program.curriculum

import com.solveren.food.FoodTypeDescriptions
import com.solveren.shared.program.R

/**
 * Supplies the DBM string resources for the green, yellow and orange food descriptions.
 */
object DBMDescriptions : FoodTypeDescriptions(
    greenDescription = R.string.color_description_green_dbm,
    yellowDescription = R.string.color_description_yellow_dbm,
    orangeDescription = R.string.color_description_orange_dbm
)
