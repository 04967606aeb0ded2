/*
 * Pairs one food color with its consumed and target energy.
 */
package com.solveren.macros.model

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

data class FoodColorBudget(
    val foodColor: FoodColor,
    val consumption: Measurement<Energy>,
    val target: Measurement<Energy>
)
