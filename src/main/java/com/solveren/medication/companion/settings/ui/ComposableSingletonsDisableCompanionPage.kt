/*
 * Preview lambda that renders DisableCompanionPage on a white background; its dispatch ignores
 * every action, so taps change nothing.
 */
package com.solveren.medication.companion.settings.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomColor

internal val disableCompanionPagePreview: @Composable () -> Unit = {
    DisableCompanionPage(
        dispatch = { },
        modifier =
            Modifier
                .background(NoomColor.white),
    )
}
