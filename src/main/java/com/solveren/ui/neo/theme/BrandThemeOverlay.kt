package com.solveren.ui.neo.theme

import androidx.compose.runtime.Composable
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.theme.tokens.NeoColors

/**
 * Convenience method that takes the existing NeoUiTheme colors and swaps the colors that are marked as brand with their corresponding "primary" colors.
 */
@Composable
@ExperimentalNeoUi
fun NeoUiTheme.Brand(
    content: @Composable () -> Unit,
) {
    // Swaps the colors of the enclosing theme, so nesting inside another overlay swaps that
    // overlay's colors.
    NeoUiTheme(
        colors = colors.swapBrand(),
        content = content
    )
}

/**
 * Exchanges primary and brand, pressed variants included, so applying it twice restores the
 * original colors.
 */
@Deprecated(message = "`brand` should not be a first-class NeoColors property.")
private fun NeoColors.swapBrand(): NeoColors = copy(
    content = content.copy(
        primary = content.brand,
        brand = content.primary,
    ),
    surface = surface.copy(
        primary = surface.brand,
        primaryPressed = surface.brandPressed,
        brand = surface.primary,
        brandPressed = surface.primaryPressed,
    )
)
