/*
 * Looks up a recipe by UUID in RecipeRepo and copies the fields the recipe-suggestion messaging
 * code needs into a MealBotRecipe.
 */
package com.solveren.di

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe
import com.solveren.messaging.sendbird.channel.recipessuggestions.MealBotRecipe
import com.solveren.recipe.repo.RecipeRepo

import java.util.UUID

class MealBotRecipeProvider (
    private val recipeRepo: RecipeRepo
) : GetRecipe {
    override suspend fun invoke(id: UUID): MealBotRecipe? {
        // When the repo has no recipe for the id, the caller gets null.
        val recipe: Recipe = recipeRepo.getOrNull(id) ?: return null
        return MealBotRecipe(
            recipe.uuid,
            recipe.recipeName,
            recipe.rawPreparationTimeString,
            recipe.caloriesPerServing,
            recipe.percentGreen,
            recipe.imageUrl
        )
    }
}
