/*
 * Describes the trends screen as header widgets plus a content state. The content is loading,
 * failed, graph data for a date, or empty for a date with nothing logged.
 */
package com.solveren.progress.trends

import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsHeaderWidget

import java.time.LocalDate

data class ScreenState(
    val headerWidgets: List<TrendsHeaderWidget>,
    val content: Content,
) {
    companion object {
        /**
         * The starting state has no header widgets and Loading content.
         */
        fun initial(): ScreenState =
            ScreenState(
                headerWidgets = emptyList(),
                content = Content.Loading,
            )
    }

    sealed interface Content {
        data object Loading : Content

        data object Error : Content

        data class Data(
            val graphWidgetData: List<TrendsGraphData>,
            val currentDate: LocalDate,
            val showPreviewTrackersState: Boolean = false,
        ) : Content

        data class NoDataLogged(val forDate: LocalDate) : Content
    }
}
