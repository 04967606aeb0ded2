/*
 * Zooms an item in, suspending the caller until its scale reaches full size.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateInitialItemScale(initialItemScale: Animatable<Float, AnimationVector1D>) {
    val zoomInTimeMs = 250
    // Runs for 250 ms from the current scale and returns once it finishes.
    initialItemScale.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(
            durationMillis = zoomInTimeMs,
        )
    )
}
