/*
 * Holds the single action a close button sends when tapped.
 */
package com.solveren.configurableui.compose

sealed interface CloseButtonAction {
    data object Clicked : CloseButtonAction
}
