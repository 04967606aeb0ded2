/*
 * Draws the welcome screen as one horizontally centered column on a blueberry background: a
 * looping mountain animation, an uppercased title, a centered body text and an OK button. The
 * button is its only interaction; it sends Action.OkPressed through the dispatcher read from
 * LocalDispatch, so an enclosing composition must provide that local.
 */
package com.solveren.nx1onboarding.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.nx1onboarding.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Composable
@Suppress("MagicNumber")
internal fun OnboardingWelcomeContent() {
    val dispatch = LocalDispatch.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = NoomColor.blueberry),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(6.gp))

        // The composition loads asynchronously and is null until it resolves, so LottieAnimation
        // draws nothing at first while the 220.dp size still reserves its space.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.mountain)
        )

        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(220.dp),
            iterations = LottieConstants.IterateForever
        )

        // Kotlin's uppercase() is locale-invariant, so the title's casing does not follow the
        // device language.
        Text(
            text = stringResource(id = R.string.onboarding_welcome_title).uppercase(),
            color = NoomColor.white,
            style = NoomTypography.h4,
        )

        Spacer(Modifier.height(5.gp))

        Text(
            text = stringResource(id = R.string.onboarding_welcome_text),
            modifier = Modifier.padding(horizontal = 4.gp),
            color = NoomColor.white,
            textAlign = TextAlign.Center,
            style = NoomTypography.h2,
        )

        Spacer(Modifier.height(5.gp))

        // Pressing OK only dispatches OkPressed; anything that follows, such as closing the
        // screen, is left to whatever handles the action.
        PrimaryButton(
            text = stringResource(id = R.string.onboarding_welcome_ok),
            onClick = {
                dispatch(Action.OkPressed)
            }
        )
    }
}
