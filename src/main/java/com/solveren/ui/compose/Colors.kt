package com.solveren.ui.compose

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

import kotlin.math.roundToInt

/**
 * This is slightly modified version of `Colors.contentColorFor` extension.
 * If [content] exactly matches [MaterialTheme.colors.background], will return [onBackground] color.
 * @param content color behind content and, correspondingly, text.
 * @param cardOnBackground color used when [content] is not a theme color and is not dark.
 * If not specified, [MaterialTheme.colors.onBackground] is used.
 * @param onPrimary color used when [content] is not a theme color and is dark.
 */
@Composable
fun contentColorOrDefault(
    content: Color,
    cardOnBackground: Color = MaterialTheme.colors.onBackground,
    onPrimary: Color = MaterialTheme.colors.onPrimary,
): Color =
    MaterialTheme.colors.contentColorFor(content).let { contentColor ->
        if (contentColor == Color.Unspecified) {
            // contentColorFor returns Unspecified when the content is not one of the theme's
            // colors.
            when {
                // With no background color, this inherits whatever content color is already in
                // scope.
                content == Color.Unspecified -> LocalContentColor.current
                content.isDark() -> onPrimary
                else -> cardOnBackground
            }
        } else contentColor
    }

/**
 * Luminance runs from 0 to 1 and rounding splits it at 0.5. For example, 0.3 rounds to 0, which
 * counts as dark. Exactly 0.5 rounds to 1, which counts as light.
 */
fun Color.isDark(): Boolean = this != Color.Unspecified && this.luminance().roundToInt() == 0
/**
 * Unspecified is neither dark nor light.
 */
fun Color.isLight(): Boolean = this != Color.Unspecified && !this.isDark()
