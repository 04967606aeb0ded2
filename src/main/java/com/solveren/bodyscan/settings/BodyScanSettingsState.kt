/*
 * Holds the whole settings store state: the screen's state, the scan-mode step state and any
 * pending navigation, each with a default starting value.
 */
package com.solveren.bodyscan.settings

import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode

internal data class BodyScanSettingsState(
    val settingsScreenState: BodyScanSettingsScreenState = BodyScanSettingsScreenState.Init,
    val scanModeState: BodyScanFlowStepMode.State = BodyScanFlowStepMode.State.Init(
        BodyScanFlowStepMode.NavigationSource.Settings,
        BodyScanMode.NORMAL
    ),
    val navigating: BodyScanSettingsNavigation? = null
)
