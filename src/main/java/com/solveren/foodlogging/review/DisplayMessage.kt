/*
 * Picks which message to show: none, an updated portion, or a changed ingredient.
 */
package com.solveren.foodlogging.review

sealed interface DisplayMessage {
    data object None : DisplayMessage
    data object PortionUpdatedMessage : DisplayMessage
    data object ChangedIngredientMessage : DisplayMessage
}
