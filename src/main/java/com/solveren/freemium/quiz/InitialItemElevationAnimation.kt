/*
 * Raises an item's elevation, suspending the caller until the animation ends.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateInitialItemElevation(initialItemElevation: Animatable<Float, AnimationVector1D>) {
    // The target is a plain float, and the 250 ms tween starts from the Animatable's current
    // value.
    val initialElevation = 2f
    initialItemElevation.animateTo(
        targetValue = initialElevation,
        animationSpec = tween(
            durationMillis = 250,
        )
    )
}
