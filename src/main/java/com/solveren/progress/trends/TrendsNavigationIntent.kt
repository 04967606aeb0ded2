package com.solveren.progress.trends

import java.time.LocalDate

/**
 * Sealed so that every `when` over intents, such as analyticsName, must list each case; a new
 * intent fails to compile until handled.
 */
sealed interface TrendsNavigationIntent {
    /**
     * Navigate to trends [Home] screen
     */
    data object Home : TrendsNavigationIntent
    /**
     * Navigate to weight full graph screen
     */
    data object FullWeightGraph : TrendsNavigationIntent
    /**
     * Navigate to mood full graph screen
     */
    data object FullMoodGraph : TrendsNavigationIntent
    /**
     * Navigate to All Tools
     * @param forDate the date for which the user is asking for the tools
     */
    data class AllTools(val forDate: LocalDate) : TrendsNavigationIntent
}
