/*
 * Builds IconStyle values for two kinds of icon, filling any argument left out from NeoUiTheme
 * tokens. Inline icons get a tint, padding and no background or shape. Bounded icons get a
 * background, an optional shape and an inset fraction. Both functions are composable because their
 * defaults read theme values.
 */
package com.solveren.ui.neo.styles

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.defaultIconSize

@ExperimentalNeoUi
object NeoIconDefaults {
  /** Bounded inline icon (eg an icon next to a string) */
  @Composable
  fun inline(
      color: Color = NeoUiTheme.colors.surface.primary,
      alpha: Float = LocalContentAlpha.current,
      spacing: Dp = NeoUiTheme.sizes.spacing1x,
      size: Dp = NeoUiTheme.sizes.defaultIconSize,
  ): IconStyle {
    // Either colorize the icon, or leave it alone (vector graphics)
    val iconColor = if (color != Color.Unspecified) {
      // The given alpha replaces the color's own alpha rather than scaling it. A half-transparent
      // color with alpha 1f comes out fully opaque.
      color.copy(alpha = alpha)
    } else {
      // An unspecified color passes through unchanged, so the icon keeps its own colors.
      color
    }

    // Defaults for inline icons:
    return IconStyle(
        size = size, backgroundColor = Color.Unspecified, tintColor = iconColor, shape = null, iconPadding = spacing
    )
  }

  /** Bounded icons */
  @Composable
  fun bounded(
      contentColor: Color = NeoUiTheme.colors.content.primary,
      backgroundColor: Color = NeoUiTheme.colors.surface.primary,
      shape: Shape? = NeoUiTheme.shapes.icon,
      iconInset: Float = 0.25f,
      size: Dp = NeoUiTheme.sizes.defaultIconSize,
  ): IconStyle {
    // No iconPadding is passed here, so IconStyle's own default applies.
    return IconStyle(
        size = size, backgroundColor = backgroundColor, tintColor = contentColor, shape = shape, iconInset = iconInset
    )
  }
}
