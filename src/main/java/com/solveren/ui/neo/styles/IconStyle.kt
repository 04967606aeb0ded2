package com.solveren.ui.neo.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.ExperimentalNeoUi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A null shape is allowed; forceIconPainter is internal, so only code in this module can set it.
 */
@ExperimentalNeoUi
data class IconStyle(
    val size: Dp,
    val tintColor: Color,
    val backgroundColor: Color,
    val shape: Shape?,
    val iconInset: Float = 0f,
    val iconPadding: Dp = 0.dp,
    internal val forceIconPainter: Painter? = null
)

/**
 * Optionally modify an icon with a bounded size and background color.
 *
 * This modifier is useful for creating consistent icons, optionally creating a bounded icon that
 * has a consistent size, a background color, and an icon with padding that is centered inside.
 *
 * Example:
 * //color the icon background, size it larger, and allow some breathing room for the icon.
 * Icon(Icons.Default.Close, Modifier.neoIcon(iconStyle))
 */
@ExperimentalNeoUi
fun Modifier.neoIcon(style: IconStyle? = null) = composed {
    // With no style the bounded defaults apply, so a bare neoIcon() gets a background and an inset
    // of 0.25 per side, leaving the icon 1 - 2 × 0.25 = 0.5 of the container.
    val iconStyle = style ?: NeoIconDefaults.bounded()

    // Add a background for the sized icon container.
    var mod: Modifier = this
    // A background needs both a color and a shape; inline styles set neither, so they get none.
    if (iconStyle.backgroundColor != Color.Unspecified &&
        iconStyle.shape != null) {
        mod = background(iconStyle.backgroundColor, iconStyle.shape)
    }

    // Size the container:
    mod
        .requiredSize(iconStyle.size)

        // Align the icon in the center of the container.
        .wrapContentSize()

        // Add padding around the icon.
        // Note fillMaxSize() is required at the end to ensure that the internal content grows to
        // the max size.
        .fillMaxSize(fraction = 1f - (iconStyle.iconInset * 2))
}

/**
 * Offsets a lesson icon horizontally.
 */
fun Modifier.neoLessonIcon(offset: Dp = 0.dp): Modifier = this.offset(x = offset, y = 0.dp)
