package com.solveren.weeklyinsights.repo

import com.solveren.food.model.CalorieColorComposition
import java.util.UUID

/**
 * Represents consumption of a single food.
 */
internal data class FoodConsumption(
    val uuid: UUID, val colorComposition: CalorieColorComposition
)
