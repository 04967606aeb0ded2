/*
 * Navigation requests for the recipe details screen. It is sealed, so an exhaustive when must
 * cover Close, LogRecipe and Share.
 */
package com.solveren.recipe.details.state

import java.io.File
import java.time.LocalDate
import java.util.UUID

sealed interface NavigationIntent {
    data class Close(val favoriteStateChanged: Boolean) : NavigationIntent
    data class LogRecipe(val recipeUUID: UUID, val date: LocalDate) : NavigationIntent
    data class Share(val image: File) : NavigationIntent
}
