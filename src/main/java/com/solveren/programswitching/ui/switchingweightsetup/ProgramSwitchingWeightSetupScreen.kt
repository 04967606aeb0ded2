/*
 * Shows a profile step where the user reviews starting weight and height before switching program.
 * The outer composable publishes the event callback through a composition local and chooses what
 * to draw from the state: nothing while finishing, a loading screen while switching, and the form
 * for content. The form overload reads the callback back from that local, so it has to be composed
 * inside the outer overload's provider. Tapping a row dispatches a navigation request for that
 * value, and the button dispatches the switch event.
 */
package com.solveren.programswitching.ui.switchingweightsetup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.programswitching.R
import com.solveren.programswitching.domain.switchingweightsetup.ContentState
import com.solveren.programswitching.domain.switchingweightsetup.Event
import com.solveren.programswitching.domain.switchingweightsetup.NavigationIntent
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.util.toFormattedHeight
import com.solveren.ui.util.toFormattedWeight

/**
 * Composition local that carries the event callback, so nested composables can dispatch without
 * the callback being passed down as a parameter.
 */
private val LocalDispatch = localDispatchOf<Event>()

@Composable
fun ProgramSwitchingWeightSetupScreen(
    state: ContentState,
    dispatch: (Event) -> Unit,
) {
    // Everything composed inside this block can read dispatch through LocalDispatch. The Content
    // overload depends on this provider being present.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Finishing draws nothing, so the screen stays blank while the flow ends. Switching shows
        // a loading screen in place of the form.
        when (state) {
            is ContentState.Finishing -> {}
            is ContentState.Switching -> LoadingScreen()
            is ContentState.Content -> ProgramSwitchingWeightSetupScreen(state)
        }
    }
}

/**
 * Takes only the Content state. It reads dispatch from LocalDispatch, so calling it outside the
 * provider in the outer overload loses the callback passed there.
 */
@Composable
fun ProgramSwitchingWeightSetupScreen(
    state: ContentState.Content,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 3.gp,
                top = 9.gp,
                end = 3.gp,
                bottom = 5.gp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val dispatch = LocalDispatch.current
        Text(
            text = stringResource(R.string.program_switch_my_profile),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h1,
        )
        Spacer(modifier = Modifier.height(2.gp))
        Text(
            text = stringResource(R.string.program_switch_weight_setup),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2,
        )
        Spacer(modifier = Modifier.height(4.gp))
        // The clickable modifier covers the whole row, so a tap on either the label or the value
        // opens the starting weight setup.
        Row(
            modifier = Modifier.clickable {
                dispatch(Event.NavigationRequested(NavigationIntent.SetStartingWeight))
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the label all the width left in the row, which pushes the value
            // text to the far end.
            Text(
                text = stringResource(R.string.program_switch_weight_setup_starting_weight),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = 2.gp,
                        bottom = 2.gp,
                    ),
                color = NoomColor.grey4,
                style = NoomTypography.p2,
            )
            // When no starting weight is set, the chain yields null and orEmpty turns it into an
            // empty string, so the value column stays blank rather than showing text.
            Text(
                text = state.startingWeight?.toFormattedWeight(state.weightUnit).orEmpty(),
                modifier = Modifier
                    .padding(
                        top = 2.gp,
                        bottom = 2.gp,
                    ),
                color = NoomColor.grey4,
                style = NoomTypography.p2,
            )
        }
        Divider()
        // This row works like the starting weight row, but a tap requests the height setup
        // instead.
        Row(
            modifier = Modifier.clickable {
                dispatch(Event.NavigationRequested(NavigationIntent.SetHeight))
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.program_switch_weight_setup_height),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = 2.gp,
                        bottom = 2.gp,
                    ),
                color = NoomColor.grey4,
                style = NoomTypography.p2,
            )
            // The height is formatted with heightUnit. A null height shows as an empty string, the
            // same as an unset weight.
            Text(
                text = state.height?.toFormattedHeight(state.heightUnit).orEmpty(),
                modifier = Modifier
                    .padding(
                        top = 2.gp,
                        bottom = 2.gp,
                    ),
                color = NoomColor.grey4,
                style = NoomTypography.p2,
            )
        }
        Divider()
        Spacer(modifier = Modifier.height(2.gp))
        // A tap dispatches SwitchProgram. The enabled flag below blocks the tap until both values
        // are non-null, so a user with a weight but no height cannot switch.
        Button(
            onClick = { dispatch(Event.SwitchProgram) },
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .height(height = Sizes.largeButtonHeight),
            // Switching is only possible once both weight and height are set
            enabled = state.startingWeight != null && state.height != null,
            colors = ButtonDefaults.buttonColors(backgroundColor = NoomColor.tarocco),
            content = { Text(text = stringResource(R.string.program_switch_to_weight)) },
        )
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
    }
}
