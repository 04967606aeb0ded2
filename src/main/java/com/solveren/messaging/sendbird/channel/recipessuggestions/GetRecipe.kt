/*
 * Suspending lookup of a MealBotRecipe by UUID, where a null result stands for no recipe.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import java.util.UUID

fun interface GetRecipe {
    suspend operator fun invoke(id: UUID): MealBotRecipe?
}
