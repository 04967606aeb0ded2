/*
 * Fades chosen edges of an element by masking its drawn pixels with gradient brushes. The per-edge
 * fadingEdge renders the content into an offscreen layer. It then draws a horizontal and a
 * vertical gradient over it with a blend mode, DstIn by default, so each brush's alpha scales the
 * content's alpha. The two private builders turn edge widths into color stops as fractions of the
 * element's size, using contentColor where no fade is wanted. The horizontal/vertical overload
 * forwards one width to both opposite edges, and the previews show the effect over a red
 * background.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Blue
import androidx.compose.ui.graphics.Color.Companion.Red
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Previews unequal fades on all four sides of a single blue square.
 */
@Composable
@Preview
private fun PreviewAllEdges() {
    Row(
        modifier = Modifier
            .background(Red)
            .padding(4.dp)
            .fadingEdge(start = 16.dp, end = 32.dp, top = 16.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(Modifier.size(128.dp).background(Blue))
    }
}

/**
 * Previews a 16dp fade on the left and right of a row of squares.
 */
@Composable
@Preview
private fun PreviewHorizontalEdge() {
    Row(
        modifier = Modifier
            .background(Red)
            .padding(4.dp)
            .fadingEdge(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(4) {
            Box(Modifier.size(64.dp).background(Blue))
        }
    }
}

/**
 * Previews a 16dp fade on the top and bottom of a column of squares.
 */
@Composable
@Preview
private fun PreviewVerticalEdge() {
    Column(
        modifier = Modifier
            .background(Red)
            .padding(4.dp)
            .fadingEdge(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(4) {
            Box(Modifier.size(64.dp).background(Blue))
        }
    }
}

/**
 * Returns a left-to-right brush fading from fadedColor at each specified edge to contentColor; for
 * elementWidth 128dp, start 16dp and end 32dp the stops are 0 faded, 0.125 content, 0.75 content
 * and 1 faded.
 */
@Stable
private fun createHorizontalEdgeGradient(
    start: Dp,
    end: Dp,
    elementWidth: Dp,
    fadedColor: Color = Transparent,
    contentColor: Color = Black,
): Brush {
    val stops = mutableListOf<Pair<Float, Color>>()
    if (start != Dp.Unspecified) {
        stops += 0f to fadedColor
        // Stops are fractions of elementWidth, which should match the width the brush spans.
        stops += (start / elementWidth) to contentColor
    } else {
        // With no start edge the brush begins at contentColor, so with the default opaque black
        // that side stays unmasked.
        stops += 0f to contentColor
    }
    if (end != Dp.Unspecified) {
        stops += 1f - (end / elementWidth) to contentColor
        stops += 1f to fadedColor
    } else {
        stops += 1f to contentColor
    }
    // With its default start and end, horizontalGradient spans the full width of the area the rect
    // is drawn into.
    return Brush.horizontalGradient(*stops.toTypedArray())
}

/**
 * Mirrors the horizontal builder along the y axis; for example, a top of 16dp over an
 * elementHeight of 64dp puts the content stop at 0.25.
 */
@Stable
private fun createVerticalEdgeGradient(
    top: Dp,
    bottom: Dp,
    elementHeight: Dp,
    fadedColor: Color = Transparent,
    contentColor: Color = Black,
): Brush {
    val stops = mutableListOf<Pair<Float, Color>>()
    if (top != Dp.Unspecified) {
        stops += 0f to fadedColor
        stops += (top / elementHeight) to contentColor
    } else {
        stops += 0f to contentColor
    }
    if (bottom != Dp.Unspecified) {
        stops += 1f - (bottom / elementHeight) to contentColor
        stops += 1f to fadedColor
    } else {
        stops += 1f to contentColor
    }
    return Brush.verticalGradient(*stops.toTypedArray())
}

/**
 * Each edge left as Dp.Unspecified stays unfaded. When set, totalWidth and totalHeight replace the
 * measured size as the span the stop fractions are computed from.
 */
fun Modifier.fadingEdge(
    start: Dp = Dp.Unspecified,
    end: Dp = Dp.Unspecified,
    top: Dp = Dp.Unspecified,
    bottom: Dp = Dp.Unspecified,
    totalWidth: Dp = Dp.Unspecified,
    totalHeight: Dp = Dp.Unspecified,
    fadedColor: Color = Transparent,
    contentColor: Color = Black,
    blendMode: BlendMode = BlendMode.DstIn,
): Modifier {
    // The fade mask is only applied when at least one edge is specified.
    arrayOf(start, end, top, bottom).forEach { edge ->
        if (edge != Dp.Unspecified) {
            // Because forEach is inline, this return leaves fadingEdge itself, so the first
            // specified edge builds the modifier and ends the loop.
            return composed {
                // The offscreen layer confines the blend to this element's own pixels, so DstIn
                // does not also erase what was drawn behind it, such as the red preview
                // background.
                this
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        // Content is drawn first so the masking rects that follow have destination
                        // pixels to blend with.
                        drawContent()
                        // Dp.Unspecified holds NaN, so isNaN picks out an unset width or height,
                        // and the brush is then sized to the drawn element.
                        val horizontalBrush = createHorizontalEdgeGradient(
                            start,
                            end,
                            if (totalWidth.value.isNaN()) size.width.toDp() else totalWidth,
                            fadedColor,
                            contentColor,
                        )
                        val verticalBrush = createVerticalEdgeGradient(
                            top,
                            bottom,
                            if (totalHeight.value.isNaN()) size.height.toDp() else totalHeight,
                            fadedColor,
                            contentColor,
                        )
                        // Each rect scales the layer's alpha by its brush, so a corner under both
                        // a horizontal and a vertical fade gets both reductions.
                        drawRect(horizontalBrush, blendMode = blendMode)
                        drawRect(verticalBrush, blendMode = blendMode)
                    }
            }
        }
    }
    // With no edge specified the receiver comes back unchanged and no layer is added.
    return this
}

/**
 * Leaves totalWidth and totalHeight unset, so the fades are sized from the element as drawn.
 */
fun Modifier.fadingEdge(
    horizontal: Dp = Dp.Unspecified,
    vertical: Dp = Dp.Unspecified,
    fadedColor: Color = Transparent,
    contentColor: Color = Black,
    blendMode: BlendMode = BlendMode.DstIn,
): Modifier = fadingEdge(
    start = horizontal,
    end = horizontal,
    top = vertical,
    bottom = vertical,
    fadedColor = fadedColor,
    contentColor = contentColor,
    blendMode = blendMode,
)
