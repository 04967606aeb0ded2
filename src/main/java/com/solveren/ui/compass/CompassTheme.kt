package com.solveren.ui.compass

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun CompassTheme(
  content: @Composable () -> Unit
) {
  MaterialTheme(
    colors = compassColors,
    typography = compassTypography,
    shapes = compassShapes,
  ) {
    // Nested inside MaterialTheme so MaterialTheme.colors.secondary reads compassColors. With the
    // fallback flag set, ripples read LocalRippleTheme, so both providers give the same secondary
    // color.
    CompositionLocalProvider(
      LocalRippleConfiguration provides RippleConfiguration(
        color = MaterialTheme.colors.secondary
      ),
      LocalRippleTheme provides CompassRippleTheme,
      LocalUseFallbackRippleImplementation provides true,
      content = content
    )
  }
}

@Suppress("DEPRECATION")
@Deprecated(message = "Replace with RippleConfiguration")
private object CompassRippleTheme : RippleTheme {
  @Composable
  override fun defaultColor(): Color {
    return MaterialTheme.colors.secondary
  }

  /**
   * Pressed and focused share the strongest alpha, and hovered gets the faintest.
   */
  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleAlpha(
    pressedAlpha = 0.24f,
    focusedAlpha = 0.24f,
    draggedAlpha = 0.16f,
    hoveredAlpha = 0.08f
  )
}
