/*
 * Fades an item in, suspending the caller until its alpha reaches fully opaque.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateInitialItemAlpha(initialItemAlpha: Animatable<Float, AnimationVector1D>) {
    val fadeInTimeMs = 250
    // Whatever the starting alpha, the tween always lasts 250 ms.
    initialItemAlpha.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(
            durationMillis = fadeInTimeMs,
        )
    )
}
