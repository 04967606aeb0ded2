/*
 * Lets tween timings be given as kotlin.time Durations, converting them to the milliseconds
 * Compose's tween takes.
 */
package com.solveren.ui.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// Duration-based overload of Compose's millisecond tween
fun <T> tween(
    duration: Duration = 300.milliseconds,
    delay: Duration = 0.milliseconds,
    easing: Easing = FastOutSlowInEasing,
): TweenSpec<T> {
    // The qualified name calls Compose's Int-millisecond tween rather than this overload;
    // conversion truncates, so 1.9 ms becomes 1.
    return androidx.compose.animation.core.tween(
        durationMillis = duration.inWholeMilliseconds.toInt(),
        delayMillis = delay.inWholeMilliseconds.toInt(),
        easing = easing,
    )
}
