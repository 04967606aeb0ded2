/*
 * Holds the screen state, which starts as Loading, and an optional navigation intent that is null
 * by default.
 */
package com.solveren.move.details

data class MoveDetailsState(
    val screenState: ScreenState = ScreenState.Loading,
    val navigationIntent: NavigationIntent? = null
)
