/*
 * Sample content that renders RecipeSuggestionsComposable with two recipes and a click handler
 * that does nothing; ComposableSingletonsRecipeSuggestionsComposable.lambda405009604 refers to it.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import androidx.compose.runtime.Composable
import java.util.UUID

/**
 * Each run of this lambda draws fresh random UUIDs, so the two recipes still differ as data class
 * values even though all their other fields match.
 */
@Suppress("ktlint:standard:property-naming")
internal val RecipeSuggestionsLambda405009604: @Composable () -> Unit = {
    RecipeSuggestionsComposable(
        recipeSuggestions =
            listOf(
                MealBotRecipe(
                    recipeUUID = UUID.randomUUID(),
                    mealName = "Butternut soup",
                    preparationTime = "45 min",
                    calories = 461,
                    greenPercent = 73,
                    imageUrl = "",
                ),
                MealBotRecipe(
                    recipeUUID = UUID.randomUUID(),
                    mealName = "Butternut soup",
                    preparationTime = "45 min",
                    calories = 461,
                    greenPercent = 73,
                    imageUrl = "",
                ),
            ),
        onRecipeClick = {},
    )
}
