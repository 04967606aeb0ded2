package com.solveren.progress.trends

/**
 * Trends screen State
 */
data class TrendsState(
    /**
     * Screen view state
     */
    val screenState: ScreenState,
    /**
     * Navigation intent to consume in a side-effect
     **/
    val navigationIntent: TrendsNavigationIntent? = null,
)
