/*
 * Turns numeric progress into a ProgressState.ValueRange and builds discrete and linear
 * ProgressStyle values. progress and discrete are plain functions. The style builders are
 * composable because their defaults read NeoUiTheme tokens.
 */
package com.solveren.ui.neo.styles

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.spacing8x

@ExperimentalNeoUi
data object NeoProgressDefaults {
  /**
   * Each Number is converted with toFloat, so large Long or Double values lose precision. For
   * example, progress(3, max = 10) gives value 3f over 0f..10f. Nothing checks that value lies in
   * the range or that min is at most max.
   */
  fun progress(value: Number, min: Number = 0, max: Number): ProgressState.ValueRange {
    return ProgressState.ValueRange(value = value.toFloat(), range = min.toFloat()..max.toFloat())
  }

  /**
   * The range always starts at 0. For example, discrete(2, 5) gives value 2f over 0f..5f.
   */
  fun discrete(completed: Number = 0, total: Number) = progress(completed, 0, total)

  @Composable
  fun discreteStyle(
      colors: ProgressColors = ProgressColors(
          completedColor = NeoUiTheme.colors.typography.faded,
          pendingColor = NeoUiTheme.colors.typography.faded.copy(alpha = ContentAlpha.medium),
      ),
      shape: Shape = NeoUiTheme.shapes.icon,
      horizontalPadding: Dp = NeoUiTheme.sizes.spacing8x,
      space: Dp = NeoUiTheme.sizes.spacing1x,
  ): ProgressStyle.Discrete {
    // The horizontalPadding argument becomes the style's size, and space becomes its spacing.
    return ProgressStyle.Discrete(
        colors = colors, shape = shape, size = horizontalPadding, spacing = space
    )
  }

  @Composable
  fun linearStyle(
      color: Color = Color.Unspecified,
      backgroundColor: Color = Color.Unspecified,
      height: Dp = 6.dp,
      list: List<Pair<Float, Color>> = emptyList(),
  ): ProgressStyle.Linear {
    // Fill
    val fillColor = color.takeOrElse { NeoUiTheme.colors.surface.primary }

    // Track background
    val bgColor = if (backgroundColor == Color.Unspecified) {
      // An unset track is the disabled surface color at ContentAlpha.disabled, blended onto the
      // primary surface background into one color.
      NeoUiTheme.colors.surface.disabled
          .copy(alpha = ContentAlpha.disabled)
          .compositeOver(NeoUiTheme.colors.surfaceBackground.primary)
    } else {
      backgroundColor
    }

    // The list is passed on unchanged as indicationColors.
    val colors = ProgressColors(
        completedColor = fillColor, pendingColor = bgColor, indicationColors = list
    )
    return ProgressStyle.Linear(
        colors = colors, size = height
    )
  }
}
