/*
 * Draws a 90dp success-coloured disc holding a white check icon, with a white wedge that sweeps
 * clockwise from the top over three seconds. A single remembered Animatable runs from 0 to 1 and
 * is read both by the arc drawing and by the effect that calls the completion callback, while a
 * separate effect counts elapsed seconds in composition state.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismColors
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Circular success checkmark with an optional sweeping progress arc behind it.
 */
@Composable
fun CheckmarkView(
    modifier: Modifier = Modifier,
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    showShadow: Boolean = true,
    animate: Boolean = true,
    animationFinished: () -> Unit = {},
) {
    val animation = remember { Animatable(0f) }

    // Keyed on the remembered Animatable, so it starts once when the view enters composition. It
    // runs and calls animationFinished after 3000 ms even when animate is false, since that flag
    // only zeroes the drawn sweep. If the view leaves first, animateTo is cancelled and the
    // callback is not reached.
    LaunchedEffect(animation) {
        animation.animateTo(
            1f,
            tween(3000, delayMillis = 0, easing = LinearEasing),
        )
        animationFinished()
    }

    var secondsPassed by remember { mutableIntStateOf(0) }

    // This LaunchedEffect will run every second until the view is disposed
    LaunchedEffect(Unit) {
        // Exits only through cancellation of the effect's coroutine, which the delay call
        // observes.
        while (true) {
            delay(1.seconds)
            secondsPassed++
        }
    }

    Box(
        modifier = modifier
            .shadow(
                elevation = if (showShadow) 10.dp else 0.dp,
                shape = CircleShape,
                ambientColor = theme.shadowColor,
            )
            .size(90.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color = theme.successColor)
                .size(90.dp)
                .zIndex(0f)
                .drawBehind {
                    // Draws a pie wedge from 12 o'clock going clockwise, so a value of 0.5 gives a
                    // 180 degree half. The 80dp disc above covers the centre, so only a 5dp ring
                    // of the wedge shows.
                    drawArc(
                        color = PrismColors.prismWhite,
                        startAngle = -90f,
                        sweepAngle = if (!animate) 0f else animation.value * 360f,
                        useCenter = true,
                    )
                },
        )

        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color = theme.successColor)
                .size(80.dp)
                .zIndex(1f),
            contentAlignment = Alignment.Center,
        ) {
            val checkImage = Images.getPainter(Images.Category.Default, "Check")
            Icon(
                painter = checkImage,
                contentDescription = "Checkmark",
                modifier = Modifier.size(75.dp),
                tint = PrismColors.prismWhite,
            )
        }
    }
}
