/*
 * Models a page as Loading, holding only the query date and overview type, or Loaded, which keeps
 * those two keys and adds the goal range, header, timeline items and scatter plot state. Loaded
 * defaults navigation to NavigationAction.None and glucose range state to null.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.diabetesmanagement.deepdive.NavigationAction
import com.solveren.diabetesmanagement.deepdive.OverviewHeaderSection
import com.solveren.diabetesmanagement.deepdive.repo.OverviewItems
import com.solveren.diabetesmanagement.range.GlucoseRangeState
import java.time.LocalDate

/**
 * Sealed, so a when over it needs only these two cases.
 */
sealed interface DataState {
    /**
     * The page is loading with no data.
     */
    data class Loading(
        val queryDate: LocalDate,
        val overviewType: BloodGlucoseOverviewType,
    ) : DataState

    /**
     * The page is fully loaded.
     */
    data class Loaded(
        val queryDate: LocalDate,
        val overviewType: BloodGlucoseOverviewType,
        val glucoseGoalRange: IntRange,
        val headerSection: OverviewHeaderSection,
        val navigation: NavigationAction = NavigationAction.None,
        val timelineData: List<OverviewItems>,
        val scatterPlotState: ScatterPlotState,
        val glucoseRangeState: GlucoseRangeState? = null,
    ) : DataState
}
