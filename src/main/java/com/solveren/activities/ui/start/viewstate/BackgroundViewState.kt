/*
 * Marks view states that expose a Background for the screen.
 */
package com.solveren.activities.ui.start.viewstate

sealed interface BackgroundViewState {
    val background: Background
}
