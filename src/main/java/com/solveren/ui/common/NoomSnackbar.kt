/*
 * Draws a rounded, tappable message card with an optional 24 dp icon and controls when it animates
 * in and out. NoomSnackbar.create forwards to NoomSnackbarImpl, which hosts NoomSnackbarTransition
 * inside NoomSnackbarTheme. The transition sets a shared MutableTransitionState to true to animate
 * the card in, waits, then calls onDismiss. A tap on the card calls the same onDismiss callback.
 * The enter and exit transitions are timed from the two duration constants below.
 */
package com.solveren.ui.common

import android.view.View
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.solveren.res.domain.ImageValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.ImageValue
import com.solveren.ui.neo.theme.Dark
import com.solveren.ui.neo.theme.NeoUiTheme
import kotlinx.coroutines.delay

// SNACKBAR INTERFACE

interface NoomSnackbar {
    /**
     * In NoomSnackbarImpl this starts the exit animation and then removes the host snackbar.
     */
    fun dismiss()
    /**
     * create only builds the snackbar, so this must be called to put it on screen.
     */
    fun show()
    companion object {
        // duration is the display time in milliseconds, and the timer adds the 300 ms enter length
        // to it; topPadding is the gap above the card. All arguments pass unchanged to
        // NoomSnackbarImpl.create.
        fun create(
            view: View,
            message: String,
            icon: ImageValue? = null,
            iconPosition: Alignment.Horizontal = Alignment.Start,
            duration: Long = 4000L,
            topPadding: Dp = NoomSnackbarDefaultTopPadding // Default top padding
        ): NoomSnackbar = NoomSnackbarImpl.create(
            view,
            message,
            icon,
            iconPosition,
            duration,
            topPadding
        )
    }
}

internal val NoomSnackbarDefaultTopPadding = 30.dp

private val NoomSnackbarDefaultDuration = 4000L

/**
 * The enter transition waits 75 ms, the exit length, before its 300 ms run, so it starts only once
 * an exit of that length would be over; the exit has no delay.
 */
private const val NoomSnackbarEnterAnimDuration = 300
private const val NoomSnackbarExitAnimDuration = 75

/**
 * Fades in from zero alpha while growing from 80% to full size. Both parts share the same 75 ms
 * delay and 300 ms length, so both finish at 375 ms.
 */
private val NoomSnackbarEnterAnim: EnterTransition =
    fadeIn(
        animationSpec =
            tween(
                durationMillis = NoomSnackbarEnterAnimDuration,
                delayMillis = NoomSnackbarExitAnimDuration,
                easing = LinearEasing
            ),
        initialAlpha = 0f
    ) + scaleIn(
        animationSpec =
            tween(
                durationMillis = NoomSnackbarEnterAnimDuration,
                delayMillis = NoomSnackbarExitAnimDuration,
                easing = FastOutSlowInEasing,
            ),
        initialScale = 0.8f
    )

/**
 * Reverses the enter transition over 75 ms. NoomSnackbarImpl waits the same 75 ms before removing
 * the host view, so this animation can finish first.
 */
private val NoomSnackbarExitAnim: ExitTransition =
    fadeOut(
        animationSpec =
            tween(
                durationMillis = NoomSnackbarExitAnimDuration,
                delayMillis = 0,
                easing = LinearEasing
            ),
        targetAlpha = 0f
    ) + scaleOut(
        animationSpec =
            tween(
                durationMillis = NoomSnackbarExitAnimDuration,
                delayMillis = 0,
                easing = FastOutSlowInEasing,
            ),
        targetScale = 0.8f
    )

@Composable
fun NoomSnackbarTheme(content: @Composable () -> Unit) {
    NeoUiTheme.Dark {
        // Every Text in the content uses subtitle1 unless it sets its own style.
        ProvideTextStyle(value = MaterialTheme.typography.subtitle1, content = content)
    }
}

@Composable
internal fun NoomSnackbarComponent(
    modifier: Modifier = Modifier,
    message: String,
    icon: ImageValue? = null,
    iconPosition: Alignment.Horizontal? = Alignment.Start,
    onDismiss: () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    // The whole card is clickable, so a tap can call onDismiss before the timer does.
    Surface(
        onClick = onDismiss,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = shape
    ) {
        // Items are spaced 12 dp apart. The message has weight 1f, so it fills the remaining width
        // and pushes an End icon to the right edge.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An icon shows only when iconPosition is exactly Start or End. If it is null or any
            // other alignment, such as CenterHorizontally, no icon is drawn even when one is
            // given.
            if (icon != null && iconPosition == Alignment.Start) {
                ImageValue(modifier = Modifier.size(24.dp), value = icon)
            }
            // Text beyond four lines is cut with an ellipsis, so the six-line multilineSnackbar
            // sample shows only its first four lines.
            Text(
                message,
                modifier = Modifier.weight(1f),
                maxLines = 4,
                overflow = TextOverflow.Ellipsis
            )
            if (icon != null && iconPosition == Alignment.End) {
                ImageValue(modifier = Modifier.size(24.dp), value = icon)
            }
        }
    }
}

/**
 * The default state is remembered locally. NoomSnackbarImpl passes in its own state so that its
 * dismiss can start the exit animation.
 */
@Composable
internal fun NoomSnackbarTransition(
    modifier: Modifier = Modifier,
    message: String,
    icon: ImageValue? = null,
    iconPosition: Alignment.Horizontal? = Alignment.Start,
    durationMillis: Long = NoomSnackbarDefaultDuration,
    onDismiss: () -> Unit = {},
    transitionState: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) }
) {
    // Show the snackbar, then dismiss it once the enter animation and display time have elapsed.
    LaunchedEffect(Unit) {
        // The state starts at false, so setting it to true makes AnimatedVisibility run the enter
        // animation.
        transitionState.targetState = true
        // With the default 4000 ms this waits 4300 ms. The enter animation ends at 375 ms, so the
        // card is fully shown for 3925 ms before the timeout.
        delay(durationMillis + NoomSnackbarEnterAnimDuration)
        // A false state means the card was already dismissed, for example by a tap, so the timer
        // skips a second onDismiss.
        if (transitionState.targetState) onDismiss()
    }
    // After the state turns false, the content stays composed until the exit animation finishes.
    AnimatedVisibility(
        visibleState = transitionState,
        enter = NoomSnackbarEnterAnim,
        exit = NoomSnackbarExitAnim
    ) {
        NoomSnackbarComponent(modifier, message, icon, iconPosition, onDismiss)
    }
}

/**
 * Previews draw the component directly, without the timer or the enter and exit transitions.
 */
@Preview
@Composable
private fun StepGoalUpdatedPreview() {
    NoomSnackbarTheme {
        NoomSnackbarComponent(message = "Your step goal has been updated.", onDismiss = {})
    }
}

@Preview
@Composable
private fun LongTextPreview() {
    NoomSnackbarTheme {
        NoomSnackbarComponent(
            message =
                "Your step goal has been updated to 10000 steps. " +
                    "Good luck and don't forget to take breaks and drink water! ",
            onDismiss = {}
        )
    }
}
