/*
 * Key of the boolean extra that RecipeDetailsResultContract reads to learn whether favorite status
 * changed.
 */
@file:JvmName("RecipeDetailsResultContractKt")

package com.solveren.recipe.details.ui

internal const val HAS_FAVORITE_STATUS_CHANGED_KEY = "hasFavoriteStatusChangedKey"
