/*
 * Describes a screen as either OverviewContent or Loading. Both pass the current page, selected
 * timeframe, scroll-forward flag and add-logs flag up to the base class, so code can read these
 * four from any variant without matching on its type.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.diabetesmanagement.deepdive.NavigationAction
import com.solveren.diabetesmanagement.range.GlucoseRangeBottomSheetViewState
import com.solveren.res.domain.StringValue

/**
 * Open properties are overridden by each subclass's constructor parameters, and base getters
 * return those values.
 */
sealed class DeepDiveViewState(
    open val currentPage: Int,
    open val selectedTimeframe: StringValue,
    open val canScrollForward: Boolean,
    open val hasAddLogsButton: Boolean,
) {
    data class OverviewContent(
        override val currentPage: Int,
        override val selectedTimeframe: StringValue,
        override val canScrollForward: Boolean,
        override val hasAddLogsButton: Boolean,
        val navigation: NavigationAction,
        val content: Content,
        val glucoseRangeViewState: GlucoseRangeBottomSheetViewState?
    ) : DeepDiveViewState(currentPage, selectedTimeframe, canScrollForward, hasAddLogsButton)

    data class Loading(
        override val currentPage: Int,
        override val selectedTimeframe: StringValue,
        override val canScrollForward: Boolean,
        override val hasAddLogsButton: Boolean,
    ) : DeepDiveViewState(currentPage, selectedTimeframe, canScrollForward, hasAddLogsButton)
}
