/*
 * When isLoading is true, paints a moving translucent light-grey gradient behind the element. When
 * it is false, the receiver is returned untouched and no animation is created. composed gives each
 * element its own infinite transition.
 */
package com.solveren.ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * While loading, a light band sweeps across the element every durationMillis; otherwise the
 * element is left as it is.
 */
fun Modifier.shimmerLoadingAnimation(
    isLoading: Boolean = true,
    durationMillis: Int = 1000,
): Modifier = if (!isLoading) this else composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset rises linearly from 0 to 1000 px over each durationMillis, then jumps back to 0.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerOffset",
    )
    // The gradient spans the 500 px ending at the offset, with the fainter colour in its middle:
    // at offset 0 it runs from -500 to 0, and at 1000 from 500 to 1000. Beyond the span the end
    // colour is clamped, and the whole brush is drawn behind the content.
    background(
        Brush.linearGradient(
            colors = listOf(
                Color.LightGray.copy(alpha = 0.6f),
                Color.LightGray.copy(alpha = 0.2f),
                Color.LightGray.copy(alpha = 0.6f),
            ),
            start = Offset(offset - 500f, 0f),
            end = Offset(offset, 0f),
        )
    )
}
