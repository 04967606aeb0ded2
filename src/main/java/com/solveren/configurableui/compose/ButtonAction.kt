package com.solveren.configurableui.compose

/**
 * Sealed, so handlers can match exhaustively; a click is the only action.
 */
sealed interface ButtonAction {

    /**
     * Something in the button has been clicked.
     */
    data object Clicked : ButtonAction

}
