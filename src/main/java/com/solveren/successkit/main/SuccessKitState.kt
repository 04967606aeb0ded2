/*
 * Holds the current screen state plus an optional pending navigation target.
 */
package com.solveren.successkit.main

data class SuccessKitState(
    val screenState: ScreenState,
    val navigationIntent: NavigationIntent? = null
)
