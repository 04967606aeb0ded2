/*
 * The two display states of the favorite button: not yet saved, or saved.
 */
package com.solveren.recipe.details.ui

enum class FavoriteButtonStateViewState {
    Save,
    Saved
}
