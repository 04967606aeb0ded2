/*
 * Navigation state for leaving logging for the stress graph, carrying the previous screen state.
 */
package com.solveren.stresslogging.logger

import com.solveren.moodlogging.domain.logging.ScreenState

data class NavigatingToGraph(
    override val previousState: ScreenState,
) : NavigatingStress {
    companion object
}
