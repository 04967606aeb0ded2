/*
 * Totals one nutrient across all of a day's food entries as a milligram measurement; an empty day
 * gives zero.
 */
package com.solveren.android.calorific.foodlogging

import com.solveren.android.fooddatabase.Nutrient
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

fun FoodDay.nutrientConsumption(nutrient: Nutrient) = Measurement(
    foodEntries.sumOf { FoodDay.getMacronutrientsForEntry(it, nutrient.nutrientName).toDouble() },
    Mass.Milligrams,
)
