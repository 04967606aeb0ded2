/*
 * Pairs a Recipe with a Double rank; data class equality compares both values.
 */
package com.solveren.recipe.repo

import com.solveren.foodlogging.recipe.models.Recipe

internal data class RankedRecipe(val recipe: Recipe, val rank: Double)
