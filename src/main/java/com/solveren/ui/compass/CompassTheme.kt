/*
 * Wraps content in MaterialTheme with the compass colors, typography and shapes, then provides a
 * ripple configuration built from the theme's secondary color and fixed alphas, so ripples inside
 * the content share one tint and strength.
 */
package com.solveren.ui.compass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CompassTheme(
  content: @Composable () -> Unit
) {
  MaterialTheme(
    colors = compassColors,
    typography = compassTypography,
    shapes = compassShapes,
  ) {
    // Nested inside MaterialTheme so MaterialTheme.colors.secondary reads compassColors: ripples
    // take the secondary color with the compass alphas.
    CompositionLocalProvider(
      LocalRippleConfiguration provides RippleConfiguration(
        color = MaterialTheme.colors.secondary,
        rippleAlpha = CompassRippleAlpha,
      ),
      content = content
    )
  }
}

/**
 * Pressed and focused ripples are the strongest at 0.24, dragged ones are weaker at 0.16, and
 * hover is the faintest at 0.08.
 */
private val CompassRippleAlpha = RippleAlpha(
  pressedAlpha = 0.24f,
  focusedAlpha = 0.24f,
  draggedAlpha = 0.16f,
  hoveredAlpha = 0.08f
)
