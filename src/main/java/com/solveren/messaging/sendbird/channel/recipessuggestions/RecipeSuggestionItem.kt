/*
 * Models suggestion content as either a loading placeholder or a loaded list of recipes.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

sealed class RecipeSuggestionItem {
    data object LoadingRecipeSuggestion : RecipeSuggestionItem()

    data class LoadedRecipeSuggestion(val recipes: List<MealBotRecipe>) : RecipeSuggestionItem()
}
