/*
 * Pairs a bottom-sheet visibility flag with an optional navigation intent.
 */
package com.solveren.together.friends.domain

data class NavigationState(
    val isBottomSheetUp: Boolean,
    val navigationIntent: NavigationIntent?
)
