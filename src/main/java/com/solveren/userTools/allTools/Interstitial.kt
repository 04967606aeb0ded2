/*
 * Sealed set of interstitials: two pin-count cases without data, plus one that carries the locked
 * tool.
 */
package com.solveren.userTools.allTools

sealed interface Interstitial {
    data object TooFewNoomcoinPins : Interstitial

    data object TooManyNoomcoinPins : Interstitial

    data class LockedToolAccess(val tool: AllUserToolsState.Content.Tool) : Interstitial
}
