package com.solveren.ui.compass

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Slots not listed here keep the lightColors defaults.
 */
val compassColors = lightColors(
  primary = NoomColor.Tarocco,
  primaryVariant = NoomColor.Tarocco.dark,
  secondary = NoomColor.Lagoon,
  secondaryVariant = NoomColor.Lagoon.dark,
  onPrimary = NoomColor.White,
  onSecondary = NoomColor.White,
  onBackground = NoomColor.Grey4,
  onSurface = NoomColor.Grey4,
)

/**
 * Fades the color by [percent], clamped to 0..1: 0 keeps the current alpha, 1 makes it fully
 * transparent.
 */
fun Color.faded(percent: Float = 0.6f): Color {
  // Scales the existing alpha instead of replacing it: alpha 1.0 with the default 0.6 gives 0.4,
  // and alpha 0.5 gives 0.2.
  return copy(alpha = alpha * (1f - percent.coerceIn(0f, 1f)))
}

/** Set the color to 80% of the original color value. By default, this is a black shade. */
val Color.dark
  get() = copy(
    red = this.red.darken(),
    green = this.green.darken(),
    blue = this.blue.darken(),
  )

/** Set the color to 20% + (0.8 * existing color value). By default, this is a white shade. */
val Color.light
  get() = copy(
    red = this.red.lighten(),
    green = this.green.lighten(),
    blue = this.blue.lighten(),
  )

/**
 * If Not [Color.Unspecified], returns the result of applying [block] to the [Color]. Otherwise
 * returns the [Color].
 */
inline fun Color.ifSpecified(block: (Color) -> Color): Color {
  return if (this != Color.Unspecified) {
    block(this)
  } else {
    this
  }
}

/**
 * Maps 1.0 to 0.8.
 */
@FloatRange(from = 0.0, to = 1.0)
private fun Float.darken() = this * .8f

/**
 * Maps 0 to 0.2 and 1 to 1.0, so the result stays in 0..1.
 */
@FloatRange(from = 0.0, to = 1.0)
private fun Float.lighten() = this * .8f + .2f

@ColorInt
fun Color.toColorInt(): Int {
  // Each channel goes from 0..1 to 0..255 and is truncated, so 0.5 becomes 127.
  return android.graphics.Color.argb((alpha * 0xFF).toInt(), (red * 0xFF).toInt(), (green * 0xFF).toInt(), (blue * 0xFF).toInt())
}
