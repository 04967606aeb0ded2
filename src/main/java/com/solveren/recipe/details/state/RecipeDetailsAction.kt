/*
 * Defines the closed set of actions for the recipe details screen, covering setup by recipe UUID,
 * the loaded recipe, navigation, image capture, sharing, favoriting and logging. Each action is an
 * immutable data class or data object.
 */
package com.solveren.recipe.details.state

import androidx.compose.ui.graphics.ImageBitmap
import com.solveren.foodlogging.recipe.models.Recipe
import java.util.UUID

/**
 * Because the interface is sealed, a when over an action can be exhaustive without an else branch.
 */
sealed interface RecipeDetailsAction {
    data class Initialize(val recipeUUID: UUID) : RecipeDetailsAction
    data class LoadedRecipe(
        val recipe: Recipe,
        val isFavorite: Boolean
    ) : RecipeDetailsAction

    data class Navigate(val navigationIntent: NavigationIntent?) : RecipeDetailsAction

    data object Navigated : RecipeDetailsAction

    data object RecipeInstructionsViewed : RecipeDetailsAction
    data object RecipeNutritionViewed : RecipeDetailsAction

    data class ImageCaptured(val bitmap: ImageBitmap) : RecipeDetailsAction

    data object ImageStoringFailed : RecipeDetailsAction

    data object CloseClicked : RecipeDetailsAction

    data class ShareComplete(val completed: Boolean, val channel: String) : RecipeDetailsAction

    data object SharingTapped : RecipeDetailsAction

    data object Favorite : RecipeDetailsAction

    data object Unfavorite : RecipeDetailsAction

    data object Log : RecipeDetailsAction
}
