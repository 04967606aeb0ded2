/*
 * Declares suspending recipe access: lookup by UUID, text search narrowed by filters, and reading
 * or setting a recipe's favorite flag.
 */
package com.solveren.recipe.repo

import com.solveren.foodlogging.recipe.models.Recipe
import java.util.UUID

/**
 * Provides access to recipes.
 */
public interface RecipeRepo {
  public suspend fun get(recipeUUID: UUID): Recipe?
  public suspend fun getOrNull(recipeUUID: UUID): Recipe?
  public suspend fun search(query: String, filters: RecipeFilters): List<Recipe>

  public suspend fun isFavorite(recipeUUID: UUID): Boolean
  public suspend fun setFavorite(recipeUUID: UUID, isFavorite: Boolean)
}
