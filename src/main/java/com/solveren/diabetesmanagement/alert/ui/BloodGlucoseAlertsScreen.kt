/*
 * Renders the blood glucose alerts settings screen from a ViewState and reports user input only
 * through Actions passed to dispatch, so it keeps no state of its own. BloodGlucoseAlertsScreen
 * chooses between a loading indicator and the loaded content, which holds one ToggleItem driven by
 * alertsEnabled. BloodGlucoseAlertsTheme supplies the colors, typography and shapes that the text
 * styles read through MaterialTheme.
 */
package com.solveren.diabetesmanagement.alert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.alert.reducer.Action
import com.solveren.diabetesmanagement.alert.reducer.ViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.compassColors
import com.solveren.ui.compass.compassShapes
import com.solveren.ui.compass.compassTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar

/**
 * Lays out the loaded state as a top-aligned column. The caller's modifier carries the size and
 * the Scaffold inner padding, so the column adds no spacing of its own.
 */
@Composable
private fun BloodGlucoseAlertsContent(
    loaded: ViewState.Loaded,
    dispatch: (Action) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToggleItem(
            enabled = loaded.alertsEnabled,
            dispatch = dispatch
        )
    }
}

@Composable
fun BloodGlucoseAlertsScreen(
    state: ViewState,
    dispatch: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar stays visible in both states, and its back arrow only sends Action.BackClicked
    // instead of navigating itself.
    Scaffold(
        modifier = modifier,
        topBar = {
            NoomAppBar(
                title = stringResource(R.string.glucose_alerts_screen_title),
                onBack = { dispatch(Action.BackClicked) }
            )
        }
    ) { padding ->
        when (state) {
            is ViewState.Loaded -> {
                BloodGlucoseAlertsContent(
                    loaded = state,
                    dispatch = dispatch,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                )
            }

            ViewState.Loading -> {
                // While alertsEnabled is not yet known, the loading indicator fills the content
                // area, and the caller's modifier is not passed to it.
                LoadingScreen(Modifier.fillMaxSize())
            }
        }
    }
}


@Composable
fun BloodGlucoseAlertsTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // The MaterialTheme is nested inside CompassTheme, so the MaterialTheme.typography styles
        // read in ToggleItem resolve to compassTypography. Of the colors, only onSurface differs
        // from compassColors.
        MaterialTheme(
            colors = compassColors.copy(onSurface = NoomColor.almostBlack()),
            typography = compassTypography,
            shapes = compassShapes,
            content = content
        )
    }
}

//region: Previews

@Preview
@Composable
fun DiabetesAlertsDisabledPreview() {
    // Each preview uses a no-op dispatch, so tapping the switch in a preview never changes it.
    // There is one preview for each state: off, on and loading.
    BloodGlucoseAlertsTheme {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loaded(alertsEnabled = false),
            dispatch = {}
        )
    }
}

@Preview
@Composable
fun DiabetesAlertsEnabledPreview() {
    BloodGlucoseAlertsTheme {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loaded(alertsEnabled = true),
            dispatch = {}
        )
    }
}

@Preview
@Composable
fun DiabetesAlertsLoadingPreview() {
    BloodGlucoseAlertsTheme {
        BloodGlucoseAlertsScreen(
            state = ViewState.Loading,
            dispatch = {}
        )
    }
}

//endregion


//region: Private components

@Composable
private fun ToggleItem(
    enabled: Boolean,
    dispatch: (Action) -> Unit
) {
    // SpaceBetween pushes the label to the start and the status-and-switch group to the end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 2.gp, end = 3.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(vertical = 2.gp),
            text = stringResource(R.string.out_of_range_alerts_toggle_text),
            color = NoomColor.Grey4,
            style = MaterialTheme.typography.body1
        )
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status text and its color both follow enabled: true picks
            // blood_glucose_alerts_on in Grey3, and false picks blood_glucose_alerts_off in Grey2.
            Text(
                text = stringResource(
                    if (enabled) {
                        R.string.blood_glucose_alerts_on
                    } else {
                        R.string.blood_glucose_alerts_off
                    }
                ),
                color = if (enabled) {
                    NoomColor.Grey3
                } else {
                    NoomColor.Grey2
                },
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(2.gp))
            // The switch is controlled by enabled. Turning it on from off dispatches
            // UpdateToggle(true), and the switch only moves once a new Loaded state with
            // alertsEnabled = true is passed back in.
            Switch(
                checked = enabled,
                onCheckedChange = { dispatch(Action.UpdateToggle(it)) }
            )
        }
    }
}
//endregion
