/*
 * Holds the title block: recipe name, raw preparation time text, energy per serving, serving count
 * and green calorie percentage.
 */
package com.solveren.recipe.details.ui

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

data class TitleViewState(
    val title: String,
    val preparationTimeText: String,
    val caloriesPerServing: Measurement<Energy>,
    val numberOfServings: Int,
    val greenCaloriePercent: Int
)
