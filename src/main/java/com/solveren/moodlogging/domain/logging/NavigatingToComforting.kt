/*
 * Immutable NavigatingMood value that holds only previousState, with an empty companion object
 * that extension properties can attach to.
 */
package com.solveren.moodlogging.domain.logging

data class NavigatingToComforting(override val previousState: ScreenState) : NavigatingMood {
    companion object
}
