/*
 * Draws the tools onboarding screen as a full-width blueberry column holding a looping Lottie
 * animation, centered white text and a primary button. The button does not navigate by itself. It
 * sends Action.OkPressed through the dispatcher read from LocalDispatch, so whatever receives
 * actions decides what happens next. Vertical gaps and text padding use gp units, while the
 * animation has a fixed dp size.
 */
package com.solveren.nx1onboarding.tools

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
fun ToolsOnboardingContent() {

    // The dispatcher comes from an enclosing CompositionLocal provider rather than a parameter.
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NoomColor.blueberry),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(6.gp))
        // The composition loads asynchronously, so the delegate stays null until it is ready, and
        // LottieAnimation draws nothing meanwhile.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shapes))
        LottieAnimation(
            composition,
            modifier = Modifier.size(220.dp),
            iterations = LottieConstants.IterateForever
        )
        Spacer(Modifier.height(5.gp))
        Text(
            text = stringResource(R.string.tools_onboarding_text),
            modifier = Modifier.padding(horizontal = 4.gp),
            color = NoomColor.white,
            style = NoomTypography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(5.gp))
        PrimaryButton(
            stringResource(R.string.tools_onboarding_button),
            {
                // This is the only event sent from here, and handling it is left to the
                // dispatcher's receiver.
                dispatch(Action.OkPressed)
            }
        )
    }
}
