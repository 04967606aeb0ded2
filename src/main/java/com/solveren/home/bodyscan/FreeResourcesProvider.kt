/*
 * Feeds four Free tracker view states to Compose previews that use this provider as a parameter.
 */
package com.solveren.home.bodyscan

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.bodyscan.tasks.BodyScanTrackerViewState

/**
 * Each list entry yields one preview, in list order.
 */
internal class FreeResourcesProvider : CollectionPreviewParameterProvider<BodyScanTrackerViewState>(
    listOf(
        BodyScanTrackerViewState.Free.freeAssigned,
        BodyScanTrackerViewState.Free.freeProcessing,
        BodyScanTrackerViewState.Free.freeFailed,
        BodyScanTrackerViewState.Free.freePassive,
    ),
)
