/*
 * Draws Neo-style icons from an image value, painter or vector, with the modifier, tint and
 * optional forced painter taken from an IconStyle. The painter and vector overloads wrap their
 * input with ImageValue.of and delegate to the image-value overload, which renders through
 * ImageValue. ProvideNeoIconStyle sets the default style for icons inside its content.
 */
package com.solveren.ui.neo.components

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.ImageValue
import com.solveren.res.ui.of
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.styles.ApplyContentColor
import com.solveren.ui.neo.styles.IconStyle
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.styles.asColorFilter
import com.solveren.ui.neo.styles.emphasis
import com.solveren.ui.neo.styles.neoIcon

/**
 * When no style is passed and none is provided, the style falls back to NeoIconDefaults.bounded().
 */
@ExperimentalNeoUi
@Composable
public fun Neo.Icon(
    image: ImageValue,
    modifier: Modifier = Modifier,
    style: IconStyle = LocalIconStyle.current ?: NeoIconDefaults.bounded(),
    description: String? = null
) {
    // A non-null forceIconPainter in the style replaces the image argument, so the caller's image
    // is then not drawn.
    val icon = style.forceIconPainter?.let { ImageValue.of(it) } ?: image

    ApplyContentColor(style.tintColor) {
        // A set tint is applied through the content color, so emphasize that; otherwise keep it unspecified.
        val color = if (style.tintColor != Color.Unspecified) {
            LocalContentColor.current.emphasis(LocalContentAlpha.current)
        } else {
            style.tintColor
        }

        ImageValue(
            icon,
            modifier = modifier.neoIcon(style),
            colorFilter = color.asColorFilter(),
            contentDescription = description
        )
    }
}

@ExperimentalNeoUi
@Composable
public fun Neo.Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    style: IconStyle = LocalIconStyle.current ?: NeoIconDefaults.bounded(),
    description: String? = null
) {
    return Neo.Icon(ImageValue.of(painter), modifier, style, description)
}

@ExperimentalNeoUi
@Composable
public fun Neo.Icon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    style: IconStyle = LocalIconStyle.current ?: NeoIconDefaults.bounded(),
    description: String? = null
) {
    return Neo.Icon(ImageValue.of(icon), modifier, style, description)
}

@ExperimentalNeoUi
private val LocalIconStyle = compositionLocalOf<IconStyle?> { null }

@ExperimentalNeoUi
@Composable
public fun ProvideNeoIconStyle(style: IconStyle?, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        provideNeoIconStyle(style),
        content
    )
}

@ExperimentalNeoUi
public fun provideNeoIconStyle(style: IconStyle?): ProvidedValue<IconStyle?> {
    return LocalIconStyle.provides(style)
}
