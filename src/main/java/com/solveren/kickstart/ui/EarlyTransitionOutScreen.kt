/*
 * Builds a white, vertically scrollable column that holds a toolbar, a title, a hero image chosen
 * from the user's gender, body text and two full-width buttons at the bottom. The screen keeps no
 * state of its own. Every choice the user makes goes out through the dispatch callback as a
 * KickstartTransitionOut.Action: leaving Kickstart or staying in it. The caller decides what each
 * action does.
 */
package com.solveren.kickstart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.buyflow.Gender
import com.solveren.kickstart.R
import com.solveren.kickstart.offboarding.KickstartTransitionOut
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Renders the screen inside CompassTheme with Gender.FEMALE and a dispatch that drops every
 * action, so the buttons do nothing in the preview.
 */
@Preview
@Composable
private fun EarlyTransitionOutScreenPreview() {
    CompassTheme {
        EarlyTransitionOutScreen(
            gender = Gender.FEMALE,
            dispatch = { Unit },
        )
    }
}

/**
 * The modifier applies only to the outer column. The inner widgets build their own modifiers.
 */
@Composable
fun EarlyTransitionOutScreen(
    gender: Gender,
    dispatch: (KickstartTransitionOut.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The toolbar receives the same dispatch callback as the buttons below it.
        Toolbar(dispatch)

        Spacer(Modifier.height(2.gp))

        Text(
            text = stringResource(R.string.transition_out_early_title),
            modifier = Modifier.padding(horizontal = 2.gp),
            style = NoomTypography.h1.copy(color = NoomColor.almostBlack()),
        )

        Spacer(Modifier.height(2.gp))

        // The gender is passed on to HeroImage unchanged.
        HeroImage(gender)

        Spacer(Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.transition_out_early_body),
            modifier = Modifier.padding(horizontal = 2.gp),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        )

        Spacer(Modifier.weight(1f))

        Column(modifier = Modifier.padding(2.gp)) {
            // Keying remember on dispatch keeps the same click lambda across recompositions. The
            // lambda is rebuilt only when the caller passes in a different dispatch.
            PrimaryButton(
                onClick = remember(dispatch) {
                    { dispatch(KickstartTransitionOut.Action.TransitionOutOfKickstartClick) }
                },
                content = {
                    Text(stringResource(R.string.kickstart_welcome_page_transition_out_button_label))
                },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(Modifier.height(2.gp))

            // This button sends StayInKickstartClick and caches its lambda with the same dispatch
            // key as the primary button.
            TertiaryButton(
                onClick = remember(dispatch) {
                    { dispatch(KickstartTransitionOut.Action.StayInKickstartClick) }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                content = {
                    Text(stringResource(R.string.kickstart_welcome_page_stay_button_label))
                }
            )
        }
    }
}
