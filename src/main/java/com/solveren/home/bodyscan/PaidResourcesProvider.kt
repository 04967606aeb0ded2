/*
 * Feeds six Paid tracker view states to Compose previews that use this provider as a parameter,
 * covering assignment through completion and failure.
 */
package com.solveren.home.bodyscan

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.bodyscan.tasks.BodyScanTrackerViewState

/**
 * Each list entry yields one preview, in list order.
 */
internal class PaidResourcesProvider : CollectionPreviewParameterProvider<BodyScanTrackerViewState>(
    listOf(
        BodyScanTrackerViewState.Paid.paidAssignment,
        BodyScanTrackerViewState.Paid.paidAssignmentSubsequent,
        BodyScanTrackerViewState.Paid.paidProcessing,
        BodyScanTrackerViewState.Paid.paidReady,
        BodyScanTrackerViewState.Paid.paidComplete,
        BodyScanTrackerViewState.Paid.paidFailed,
    ),
)
