package com.solveren.recipe.repo

/** Common type for recipe filters.
 * Different item classes with different values represent various filter types.*/
sealed interface RecipeFilter
