/*
 * Shows the companion onboarding intro: a personalised title and description that fade and slide
 * up into view, followed by a Lottie confetti burst drawn over the same area. Two remembered flags
 * start false, and two one-shot effects turn them on. The text is switched on as soon as the
 * screen is first composed. The confetti is switched on half a second later.
 */
package com.solveren.medication.companion.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.medication.companion.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import kotlinx.coroutines.delay

/**
 * Shared by the fade and the slide, so both finish together.
 */
private const val SLIDE_IN_ANIMATION_DURATION = 500

@Composable
fun CompanionOnboardingIntroScreen(
    name: String
) {
    // Both flags start false so the first frame shows nothing; the effects below flip them after
    // composition.
    var introTextVisible by remember { mutableStateOf(false) }
    var confettiVisible by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(10.gp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Fully qualified so the call resolves to the top-level overload rather than the
            // ColumnScope extension that the enclosing Column puts in scope.
            androidx.compose.animation.AnimatedVisibility(
                visible = introTextVisible,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = SLIDE_IN_ANIMATION_DURATION),
                    initialAlpha = 0f
                ) +
                    slideInVertically(
                        animationSpec = tween(durationMillis = SLIDE_IN_ANIMATION_DURATION),
                        initialOffsetY = { it }
                    )
            ) {
                // With initialOffsetY = { it }, the message starts one full height below its final
                // place and rises as it fades in.
                IntroMessage(name, Modifier.padding(horizontal = 3.gp, vertical = 20.gp))
            }
            // Box stacks its children, so the confetti is drawn on top of the message. It appears
            // without an enter animation.
            if (confettiVisible) {
                ConfettiAnimation()
            }
        }
    }

    // A constant key makes this run once per entry into composition. Flipping the flag after the
    // first frame gives AnimatedVisibility a false-to-true change, which is what plays the enter
    // animation.
    LaunchedEffect("showIntroText") {
        introTextVisible = true
    }
    LaunchedEffect("showConfetti") {
        // This literal equals the slide duration, so the confetti starts as the text settles.
        // Changing the constant does not move this delay.
        delay(500)
        confettiVisible = true
    }
}

@Composable
private fun ConfettiAnimation() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide)
    )
    // fillMaxWidth with aspectRatio(1f) makes the animation square: a 360dp-wide container gives a
    // 360dp-tall canvas.
    LottieAnimation(
        composition,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    )
}

@Composable
private fun IntroMessage(name: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name is substituted into the title's format string. Centre alignment only acts
        // within each Text's own width, since the Column aligns children to the start.
        Text(
            text = stringResource(
                R.string.medication_companion_onboarding_intro_message_title,
                name
            ),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1,
        )
        Spacer(Modifier.height(2.gp))
        Text(
            text = stringResource(R.string.medication_companion_onboarding_intro_message_description),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = NoomTypography.p2,
        )
    }
}
