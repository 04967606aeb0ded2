/*
 * Immutable display data for one recipe, with preparation time kept as preformatted text such as
 * "45 min".
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import java.util.UUID

data class MealBotRecipe(
    val recipeUUID: UUID,
    val mealName: String,
    val preparationTime: String,
    val calories: Int,
    val greenPercent: Int,
    val imageUrl: String,
)
