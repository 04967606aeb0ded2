/*
 * Sealed UI state for the screen: finished, loading, or loaded with glass counts, goal and
 * onboarding flags and optional navigation.
 */
package com.solveren.waterlogging.logging

import com.solveren.units.Glasses

sealed class WaterLoggingViewState {
    data object Done : WaterLoggingViewState()

    data object Loading : WaterLoggingViewState()

    /**
     * latestLogDiff is the signed glass change from the last toggle, null right after content
     * loads.
     */
    data class Loaded(
        val total: Glasses,
        val full: Glasses,
        val target: Glasses,
        val shouldShowWaterGoalSettingsButton: Boolean,
        val latestLogDiff: Int?,
        val shouldShowOnboarding: Boolean,
        val navigation: Navigation?
    ) : WaterLoggingViewState()
}
