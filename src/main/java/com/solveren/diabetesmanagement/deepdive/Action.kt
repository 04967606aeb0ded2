/*
 * Defines the sealed set of actions for the deep-dive screen. Parameterless objects signal clicks
 * and lifecycle events. Data classes carry a page index, a date to update, loaded chart and
 * timeline data, or an out-of-range alert. Being sealed lets a when over Action be exhaustive
 * without an else branch.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.deepdive.repo.OverviewItems
import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.deepdive.state.ScatterPlotState
import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels
import java.time.LocalDate

sealed interface Action {
    data object Load : Action

    data object AddClicked : Action

    data object BackClicked : Action

    data object Navigated : Action

    data object AlertEndButtonClicked : Action

    data object AlertStartButtonClicked : Action

    data object AlertClosed : Action

    data object BottomSheetCloseClicked : Action

    data object BottomSheetDoneClicked : Action

    data object GlucoseRangeGuideClicked : Action

    data object PreviousClicked : Action

    data object NextClicked : Action

    /**
     * The page index is passed through as given, with no bounds check here.
     */
    data class PageChanged(val pageIndex: Int) : Action

    /**
     * overviewType defaults to DAY, but glucoseRangeLevels has no default, so every caller must
     * pass it explicitly, even as null.
     */
    data class Update(
        val forDate: LocalDate,
        val overviewType: BloodGlucoseOverviewType = BloodGlucoseOverviewType.DAY,
        val glucoseRangeLevels: GlucoseRangeLevels?
    ) : Action

    /**
     * glucoseGoalRange is an IntRange, so both of its bounds are inclusive, for example 70..180
     * contains 180.
     */
    data class DataLoaded(
        val overviewType: BloodGlucoseOverviewType,
        val selectedDate: LocalDate,
        val glucoseGoalRange: IntRange,
        val plotState: ScatterPlotState,
        val headerSection: OverviewHeaderSection,
        val timelineData: List<OverviewItems>,
        val fetchedLogsCount: Int,
        val glucoseRangeLevels: GlucoseRangeLevels?
    ) : Action

    data class InterstitialAdded(val interstitial: OutOfRangeAlert) : Action
}
