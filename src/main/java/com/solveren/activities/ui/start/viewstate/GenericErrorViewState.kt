/*
 * Error state for the start screen that holds a nullable nested start-screen state.
 */
package com.solveren.activities.ui.start.viewstate

data class GenericErrorViewState(
    val backgroundViewState: StartActivityViewState?
) : StartActivityViewState
