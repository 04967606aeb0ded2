package com.solveren.recipe.repo

/**
 * The filter that keeps only the user's favorite recipes.
 */
data object Favorites : RecipeFilter
