/*
 * Provides a copy of the current theme colors to a subtree. The container color becomes the
 * primary surface, the secondary content color and the secondary border, and contentColor becomes
 * the primary content color.
 */
package com.solveren.ui.neo.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.neo.ExperimentalNeoUi

@Composable
@ExperimentalNeoUi
fun NeoUiTheme.Overlay(
  containerColor: Color,
  contentColor: Color = colors.content.primary,
  content: @Composable () -> Unit
) {
  // On the right side, colors still means NeoUiTheme.colors, because the new local is not in scope
  // until this statement ends.
  val colors = colors.copy(
    surface = colors.surface.copy(
      primary = containerColor
    ),
    content = colors.content.copy(
      primary = contentColor,
      secondary = containerColor
    ),
    border = colors.border.copy(
      secondary = containerColor
    )
  )
  NeoUiTheme(colors = colors, content = content)
}

@Preview
@Composable
private fun PreviewNeoThemeOverlay() {
  NeoUiTheme {
  }
}
