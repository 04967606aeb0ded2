/*
 * Exposes Neo design tokens through composition locals and installs them together with a matching
 * Material theme. The NeoUiTheme object's getters return the nearest provided value, or the
 * defaults when no provider is above the reader. The content-only function re-provides the current
 * values, or delegates to NeoUiTheme.Dark in previews when the system is dark. The parameterised
 * function provides each token set and derives Material colors, typography and shapes from them.
 */
package com.solveren.ui.neo.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import com.solveren.ui.neo.theme.tokens.NeoColors
import com.solveren.ui.neo.theme.tokens.NeoShapes
import com.solveren.ui.neo.theme.tokens.NeoSizes
import com.solveren.ui.neo.theme.tokens.NeoTypography
import com.solveren.ui.neo.theme.tokens.materialColors
import com.solveren.ui.neo.theme.tokens.materialShapes
import com.solveren.ui.neo.theme.tokens.materialTypography
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultShapes
import com.solveren.ui.neo.theme.tokens.NeoDefaultSizes
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

object NeoUiTheme {
  val colors: NeoColors
    @Composable @ReadOnlyComposable get() = LocalNeoColors.current

  val shapes: NeoShapes
    @Composable @ReadOnlyComposable get() = LocalNeoShapes.current

  val sizes: NeoSizes
    @Composable @ReadOnlyComposable get() = LocalNeoSizes.current

  val typography: NeoTypography
    @Composable @ReadOnlyComposable get() = LocalNeoTypography.current
}

/**
 * Each default is used only when no NeoUiTheme provider is above the reader. With
 * compositionLocalOf, only the readers recompose when a provided value changes.
 */
internal val LocalNeoColors = compositionLocalOf { NeoDefaultColors }
internal val LocalNeoSizes = compositionLocalOf { NeoDefaultSizes }
internal val LocalNeoTypography = compositionLocalOf { NeoDefaultTypography }
internal val LocalNeoShapes = compositionLocalOf { NeoDefaultShapes }

@Composable
public fun NeoUiTheme(
  content: @Composable () -> Unit
) {
  // In previews, follow the system dark mode setting by applying the dark overlay
  if (LocalInspectionMode.current && isSystemInDarkTheme()) {
    NeoUiTheme.Dark(content)
  } else {
    // Passing the current values keeps any enclosing theme unchanged, so a nested call only
    // re-installs the same tokens.
    NeoUiTheme(
      colors = NeoUiTheme.colors,
      typography = NeoUiTheme.typography,
      shapes = NeoUiTheme.shapes,
      sizes = NeoUiTheme.sizes,
      content = content
    )
  }
}

@Composable
public fun NeoUiTheme(
  colors: NeoColors = NeoUiTheme.colors,
  typography: NeoTypography = NeoUiTheme.typography,
  shapes: NeoShapes = NeoUiTheme.shapes,
  sizes: NeoSizes = NeoUiTheme.sizes,
  content: @Composable () -> Unit
) {
  // Content color comes from the typography primary color at full alpha, so Material text and
  // icons inside match the Neo colors instead of Material's defaults.
  CompositionLocalProvider(
    LocalNeoColors provides colors,
    LocalNeoTypography provides typography,
    LocalNeoShapes provides shapes,
    LocalNeoSizes provides sizes,
    LocalContentColor provides colors.typography.primary,
    LocalContentAlpha provides 1f
  ) {
    MaterialTheme(
      colors.materialColors(),
      typography.materialTypography(),
      shapes.materialShapes(),
      content = content
    )
  }
}
