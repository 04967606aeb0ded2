/*
 * Four composable lambdas each call Content with a fixed CompanionSettingsViewState, pairing
 * Enabled or Disabled content with either an editing or modal value or null.
 */
package com.solveren.medication.companion.settings.ui

import androidx.compose.runtime.Composable
import com.solveren.medication.companion.settings.CompanionSettingsViewState

/**
 * Only this lambda and disabledTurnOffPreview pass a non-null second value; the other two pass
 * null.
 */
internal val enabledPreviewEditing: @Composable () -> Unit = {
    Content(CompanionSettingsViewState.Content.Enabled(previewSettings, previewEditing))
}

internal val disabledTurnOffPreview: @Composable () -> Unit = {
    Content(CompanionSettingsViewState.Content.Disabled(CompanionSettingsViewState.Modal.TurnOff(true)))
}

internal val disabledPreview: @Composable () -> Unit = {
    Content(CompanionSettingsViewState.Content.Disabled(null))
}

internal val enabledPreview: @Composable () -> Unit = {
    Content(CompanionSettingsViewState.Content.Enabled(previewSettings, null))
}
