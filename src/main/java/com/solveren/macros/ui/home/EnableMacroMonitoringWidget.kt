/*
 * Shows a full-width row with a centered outline button for enabling macro monitoring, and reports
 * to the caller when the widget first appears. The caller supplies both the click action and the
 * seen callback.
 */
package com.solveren.macros.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.macros.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton

@Composable
fun EnableMacroMonitoringWidget(
    onClick: () -> Unit,
    onWidgetSeen: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so onWidgetSeen runs once each time the widget enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onWidgetSeen()
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier goes on the button, not the Box, so the Box always fills the width
        // and centers the button.
        CompassOutlineButton(
            onClick = onClick,
            modifier = modifier.height(Sizes.smallButtonHeight),
            shape = RoundedCornerShape(0.5.gp)
        ) {
            Text(
                text = stringResource(id = R.string.macro_monitoring_widget_cta),
                style = NoomTypography.p4medium
            )
        }
    }
}

@Composable
@Preview
private fun EnableMacroMonitoringWidgetPreview() {
    // The theme wraps the preview because the button and typography come from it.
    CompassTheme {
        EnableMacroMonitoringWidget(
            onClick = {},
            onWidgetSeen = {}
        )
    }
}
