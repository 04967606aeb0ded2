/*
 * Builds a full-screen, vertically scrollable white column with a toolbar, a title, a hero image
 * for the given gender, body text and a full-width button, plus a themed preview. The screen keeps
 * no state of its own. User actions leave it only through the dispatch callback, which both the
 * toolbar and the button receive.
 */
package com.solveren.kickstart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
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

@Composable
fun RegularTransitionOutScreen(
    gender: Gender,
    dispatch: (KickstartTransitionOut.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize comes before verticalScroll, so the column is sized to the available space and
    // its content scrolls when it is taller than that.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar gets the same dispatch, so its actions reach the same handler as the button's
        // click.
        Toolbar(dispatch = dispatch)

        Spacer(Modifier.height(2.gp))

        // The title and body both use 2.gp horizontal padding, matching the 2.gp padding around
        // the button box so the text and button edges line up.
        Text(
            text = stringResource(R.string.transition_out_regular_title),
            modifier = Modifier.padding(horizontal = 2.gp),
            style = NoomTypography.h1.copy(color = NoomColor.almostBlack())
        )

        Spacer(Modifier.height(2.gp))

        HeroImage(gender = gender)

        Spacer(Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.transition_out_regular_body),
            modifier = Modifier.padding(horizontal = 2.gp),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack())
        )

        // Pushes the button to the bottom when the content is shorter than the screen
        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier.padding(2.gp),
            contentAlignment = Alignment.TopStart
        ) {
            // The click only sends ImReadyClick; what happens next is up to whoever handles
            // dispatch.
            PrimaryButton(
                onClick = { dispatch(KickstartTransitionOut.Action.ImReadyClick) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.transition_out_button))
            }
        }
    }
}

/**
 * The preview passes a no-op dispatch, so clicks do nothing here, and a fixed gender selects the
 * hero image.
 */
@Preview
@Composable
private fun RegularTransitionOutScreenPreview() {
    CompassTheme {
        RegularTransitionOutScreen(
            gender = Gender.MALE,
            dispatch = {}
        )
    }
}
