package com.solveren.medication.companion.settings.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor

/**
 * Renders previewEditing unchanged; dispatch is a no-op, so interactions in the preview change
 * nothing.
 */
internal val editingPreview: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        editing = previewEditing,
        dispatch = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

/**
 * Same as editingPreview but copy overrides only currentPageIndex; pages 1, 2 and 3 each get their own
 * preview.
 */
internal val editingPreviewValue1: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        editing = previewEditing.copy(currentPageIndex = 1),
        dispatch = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

internal val editingPreviewValue2: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        editing = previewEditing.copy(currentPageIndex = 2),
        dispatch = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

internal val editingPreviewValue3: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        editing = previewEditing.copy(currentPageIndex = 3),
        dispatch = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}
