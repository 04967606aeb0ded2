package com.solveren.ui.neo.theme

import androidx.compose.runtime.Composable
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.ExperimentalNeoUiDarkMode
import com.solveren.ui.neo.theme.tokens.NeoDarkColors

/**
 * Convenience method that specifies the Dark theme colors for the given block of UI.
 * Other nuances (typography, shapes, sizes) of the prevailing theme are left unchanged by this overlay.
 */
@Composable
@ExperimentalNeoUi
@ExperimentalNeoUiDarkMode
fun NeoUiTheme.Dark(
    content: @Composable () -> Unit,
) {
    // Uses the fixed dark palette, dropping any enclosing color overlay, while passing typography,
    // shapes and sizes through unchanged.
    NeoUiTheme(
        colors = NeoDarkColors,
        typography = NeoUiTheme.typography,
        shapes = NeoUiTheme.shapes,
        sizes = NeoUiTheme.sizes,
        content = content
    )
}
