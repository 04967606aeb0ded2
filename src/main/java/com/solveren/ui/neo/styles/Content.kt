package com.solveren.ui.neo.styles

import androidx.annotation.FloatRange
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** Sets the text style, content color, and content alpha for its [content]. */
@Composable
fun ApplyContentStyles(
    style: TextStyle? = null,
    color: Color? = null,
    alpha: Float? = null,
    content: @Composable () -> Unit
) =
    CompositionLocalProvider(
        *listOfNotNull(
            style?.let { LocalTextStyle provides it },
            color?.let { LocalContentColor provides it },
            alpha?.let { LocalContentAlpha provides it },
        )
            .toTypedArray()
    ) { content() }

/** Sets the allowed alpha levels for [LocalContentAlpha] for its [content]. */
@Composable
fun ApplyContentColor(
    color: Color = LocalContentColor.current,
    alpha: Float = LocalContentAlpha.current,
    content: @Composable () -> Unit
) {
    // These flags are taken before the new color is provided, so they match levels computed for
    // the outer content color; any other alpha matches none and passes through unchanged.
    val highAlpha = alpha == ContentAlpha.high
    val mediumAlpha = alpha == ContentAlpha.medium
    val disabledAlpha = alpha == ContentAlpha.disabled

    // The alpha levels are resolved again against the newly provided content color.
    CompositionLocalProvider(LocalContentColor provides color.takeOrElseContent()) {
        // This provider is nested so the levels read below see the color set by the outer
        // provider.
        CompositionLocalProvider(
            LocalContentAlpha provides
                when {
                    highAlpha -> ContentAlpha.high
                    mediumAlpha -> ContentAlpha.medium
                    disabledAlpha -> ContentAlpha.disabled
                    else -> alpha
                },
            content = content
        )
    }
}

/**
 * Longer text is cut to one line ending in an ellipsis.
 */
@Composable
fun OnelineText(text: String, style: TextStyle) =
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )

/** If this [Color] is specified, return the value of invoking [block] on it. */
inline fun Color.ifSpecified(block: (Color) -> Color): Color =
    if (this != Color.Unspecified) block(this) else this

/**
 * The weight replaces the alpha rather than scaling it; a color at alpha 0.5 with weight 0.6 ends
 * at 0.6. Unspecified stays unspecified.
 */
fun Color.emphasis(@FloatRange weight: Float): Color =
    this.ifSpecified { it.copy(alpha = weight) }

/**
 * Only the font weight changes; every other attribute of this style is kept.
 */
val TextStyle.medium: TextStyle
    get() = merge(fontWeight = FontWeight.Medium)

/**
 * An unspecified color yields null, so no tint is applied.
 */
fun Color.asColorFilter(): ColorFilter? {
    return takeIf { it != Color.Unspecified }?.let { ColorFilter.tint(it) }
}

/**
 * If the receiver [Color] is specified, returns it. Otherwise, returns the current
 * [LocalContentColor].
 */
@Composable
fun Color.takeOrElseContent(): Color =
    if (this != Color.Unspecified) this else LocalContentColor.current
