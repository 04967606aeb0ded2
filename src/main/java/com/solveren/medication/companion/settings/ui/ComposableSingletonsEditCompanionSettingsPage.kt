package com.solveren.medication.companion.settings.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor

/**
 * Renders previewEditing unchanged; onAction is a no-op, so interactions in the preview change
 * nothing.
 */
internal val editingPreview: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        viewState = previewEditing,
        onAction = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

/**
 * Same as editingPreview but copy overrides only value; values 1, 2 and 3 each get their own
 * preview.
 */
internal val editingPreviewValue1: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        viewState = previewEditing.copy(value = 1),
        onAction = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

internal val editingPreviewValue2: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        viewState = previewEditing.copy(value = 2),
        onAction = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}

internal val editingPreviewValue3: @Composable () -> Unit = {
    EditCompanionSettingsPage(
        viewState = previewEditing.copy(value = 3),
        onAction = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}
