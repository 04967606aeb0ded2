/*
 * Holds a recipe's UUID with its list of ingredient entries.
 */
package com.solveren.datasync.model.foodlogging

import java.util.UUID

data class RecipeData(
    val uuid: UUID,
    val composition: List<RecipeIngredientData>
)
