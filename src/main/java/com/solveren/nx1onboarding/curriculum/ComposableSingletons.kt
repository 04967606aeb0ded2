/*
 * Draws the curriculum onboarding screen as one stored composable lambda. A full-width column on a
 * blueberry background stacks, from top to bottom, a looping cloud animation, an uppercased title,
 * a centered subtitle and a primary button, with fixed spacers between them. The button's only
 * effect is to send Action.OkPressed through the dispatch function read from LocalDispatch. The
 * screen holds no state of its own beyond the loaded animation.
 */
package com.solveren.nx1onboarding.curriculum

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

import java.util.Locale

object `ComposableSingletonsCurriculumOnboardingScreenKt` {

    /**
     * LocalDispatch.current can only be read during composition, so the dispatcher is captured
     * here and the later onClick closure calls that captured value. A different provider above
     * this content changes where OkPressed is delivered.
     */
    internal val `lambda$1763836398`: @Composable () -> Unit = {
        val localDispatch = LocalDispatch.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NoomColor.blueberry),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Distance Top
            Spacer(modifier = Modifier.height(6.gp))

            // Animation
            val lottieComposition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.clouds)
            )
            // The composition is delegated state that is null until the clouds resource loads, and
            // loading it triggers recomposition. IterateForever keeps it looping in a fixed 220 dp
            // square. The title below is uppercased with Locale.ROOT so that device language rules
            // cannot change its letters.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.size(220.dp),
                iterations = LottieConstants.IterateForever,
            )

            /// Title
            Text(
                text = stringResource(R.string.curriculum_onboarding_title).uppercase(Locale.ROOT),
                color = NoomColor.white,
                style = NoomTypography.h4,
            )

            // Distance Below Title
            Spacer(modifier = Modifier.height(5.gp))

            /// Subtitle
            Text(
                text = stringResource(R.string.curriculum_onboarding_text),
                modifier = Modifier.padding(horizontal = 3.gp),
                color = NoomColor.white,
                style = NoomTypography.h2,
                textAlign = TextAlign.Center,
            )

            // Distance Above Button
            Spacer(modifier = Modifier.height(5.gp))
            // CTA Button
            PrimaryButton(
                text = stringResource(R.string.curriculum_onboarding_button),
                onClick = { localDispatch(Action.OkPressed) }
            )
        }
    }
}
