/*
 * Result returned from recipe details: the recipe's UUID and whether its favorite status changed.
 */
package com.solveren.recipe.details.ui

import java.util.UUID

data class FavoriteState(
    val uuid: UUID,
    val favoriteStatusChanged: Boolean
)
