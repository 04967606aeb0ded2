package com.solveren.bodyscan.settings

import com.solveren.bodyscan.userflow.BodyScanFlowStepMode

/**
 * Actions of the body scan settings host: those of the mode screen and of the settings screen,
 * each wrapped, and the report that a pending navigation was handled.
 */
internal sealed interface BodyScanSettingsAction {
    data class BodyScanModeActions(val action: BodyScanFlowStepMode.Action) : BodyScanSettingsAction

    data class BodyScanSettingsActions(val action: BodyScanSettingsScreenAction) : BodyScanSettingsAction

    data object Navigated : BodyScanSettingsAction
}
