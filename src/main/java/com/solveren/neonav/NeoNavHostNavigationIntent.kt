package com.solveren.neonav

/**
 * Sealed interface for one-time navigation events that cannot be handled statelessly.
 *
 * Describes navigation intentions that require Host-level orchestration.
 */
sealed interface NeoNavHostNavigationIntent {
    /**
     * Open the community tab with an optional URL to load.
     */
    data class Community(val url: String?) : NeoNavHostNavigationIntent

    /**
     * Open the Success Kit tab with an optional section to scroll to.
     */
    data class SuccessKit(val scrollToSectionId: String?) : NeoNavHostNavigationIntent

    /**
     * Open the weight graph screen.
     */
    data object WeightGraph : NeoNavHostNavigationIntent

    /**
     * Open the course map screen.
     */
    data object CourseMap : NeoNavHostNavigationIntent

    /**
     * Close the NeoNavHost (exit to parent).
     */
    data object Close : NeoNavHostNavigationIntent
}
