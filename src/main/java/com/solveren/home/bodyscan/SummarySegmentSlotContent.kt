/*
 * Combines the summary's item, first name and mass unit with the view state's staleness flag and
 * scan count for a summary card segment.
 */
package com.solveren.home.bodyscan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.solveren.bodyscan.tasks.BodyScanSummaryData
import com.solveren.bodyscan.tasks.BodyScanTrackerViewState
import com.solveren.bodyscan.ui.tasks.BodyScanSummaryContent
import com.solveren.bodyscan.ui.tasks.ReportSummaryTheme

/**
 * Renders the [BodyScanSummaryContent] of [summary] inside a summary card segment,
 * wrapped in the report summary theme.
 */
@Composable
internal fun BoxScope.SummarySegmentSlotContent(
    summary: BodyScanSummaryData,
    res: BodyScanTrackerViewState,
) {
    ReportSummaryTheme {
        // Staleness and scan count come from the view state rather than the summary, so the same
        // summary can render differently across tracker states.
        BodyScanSummaryContent(
            summary = summary.item,
            firstName = summary.firstName,
            isStale = res.summaryStale,
            massUnit = summary.massUnit,
            scanCount = res.scanCount,
        )
    }
}
