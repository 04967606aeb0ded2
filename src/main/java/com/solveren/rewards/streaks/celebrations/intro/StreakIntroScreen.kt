/*
 * Shows an intro screen that plays an animation from a raw resource once, fades in a header line
 * after a fixed delay, and then hands control back through onDismiss. Two remembered boolean
 * states drive it. One controls when the header becomes visible. The other is a shared dismiss
 * flag that either a tap anywhere on the column or the auto-close timer can set. A third effect,
 * keyed on that flag, calls onDismiss once the flag turns true; the flag is never reset, so later
 * taps leave the key unchanged and the callback runs once while this composition lives.
 */
package com.solveren.rewards.streaks.celebrations.intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.rewards.R
import com.solveren.rewards.streaks.StreaksTheme
import com.solveren.ui.compose.noRippleClickable
import com.solveren.ui.compose.tween
import com.solveren.ui.neo.theme.Dark
import com.solveren.ui.neo.theme.NeoUiTheme
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Preview
@Composable
fun StreakCommitmentScreenPreview() {
    NeoUiTheme.Dark {
        StreakIntroScreen(onDismiss = {})
    }
}

/**
 * Both timers start at first composition, so with the defaults the header appears at 1s and
 * onDismiss fires at 3s; if autoCloseAfter is under one second, dismissal comes before the header
 * shows.
 */
@Composable
public fun StreakIntroScreen(
    autoCloseAfter: Duration = 3.seconds,
    onDismiss: () -> Unit
) {
    val textDelay = 1.seconds
    val textVisibilityTrigger = remember { mutableStateOf(false) }
    val showNextScreenTrigger = remember { mutableStateOf(false) }

    StreaksTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    showNextScreenTrigger.value = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val lottie = rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    R.raw.welli_zoom_1
                )
            )
            // With iterations = 1 the progress runs from 0 to 1 once and then holds on the last
            // frame; lottie.value stays null until the raw resource has been parsed.
            val animationState = animateLottieCompositionAsState(
                composition = lottie.value,
                iterations = 1
            )
            LottieAnimation(
                composition = lottie.value,
                progress = {
                    animationState.value
                },
                modifier = Modifier.fillMaxWidth()
            )

            AnimatedVisibility(
                visible = textVisibilityTrigger.value,
                enter = fadeIn(animationSpec = tween())
            ) {
                Text(
                    text = stringResource(R.string.streak_intro_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                )
            }

            // Keyed on Unit, these effects run once on entering composition and are cancelled if
            // the screen leaves composition first, so a pending delay never fires afterwards.
            LaunchedEffect(Unit) {
                delay(textDelay)
                textVisibilityTrigger.value = true
            }

            LaunchedEffect(Unit) {
                delay(autoCloseAfter)
                showNextScreenTrigger.value = true
            }

            LaunchedEffect(showNextScreenTrigger.value) {
                if (showNextScreenTrigger.value) {
                    onDismiss()
                }
            }
        }
    }
}
