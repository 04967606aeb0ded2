/*
 * Renders a large body-scan call-to-action card, picking a Neo-styled layout or the legacy one
 * from the home theme flag. It also provides a laser avatar, which is an image placed over a light
 * grid drawn on a canvas. The wrapper reads HomeTheme.isNeoHomeStyle each time it composes and
 * passes its four arguments and the modifier, unchanged, to whichever branch applies. A preview
 * composes the wrapper with body-scan string resources.
 */
package com.solveren.home.bodyscan

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.R
import com.solveren.bodyscan.ui.tasks.BodyScanLargeCtaLegacy
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compose.fadingEdge
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * Works out to 2.2, a width of 220 for every 100 of height.
 */
private const val AVATAR_ASPECT_RATIO = 220f / 100f

@Composable
fun BodyScanLargeCtaWrapper(
    onClick: () -> Unit,
    title: String,
    text: String,
    buttonText: String,
    modifier: Modifier = Modifier,
) {
    // The flag is read during composition, so a change in its value picks the other card the next
    // time this composes.
    if (HomeTheme.isNeoHomeStyle) NeoLargeCta(
        onClick = onClick,
        title = title,
        text = text,
        buttonText = buttonText,
        modifier = modifier
    )
    else BodyScanLargeCtaLegacy(onClick, title, text, buttonText, modifier)
}

@Composable
internal fun BodyScanLaserAvatar(modifier: Modifier = Modifier) {
    // The grid fills the Box, and the image overrides the center alignment with BottomCenter.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A count of 12 splits each axis into 12 cells, which draws 11 inner lines in each
        // direction.
        GridBackground(
            count = 12,
            color = Color(0xFFE4E4E4),
            strokeWidth = 0.75.dp,
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF4F4F4))
        )

        // The modifiers apply in order: first a fixed size of 129 by 208 dp, then bottom
        // alignment, then fadingEdge over the bottom 100 dp with BlendMode.DstIn. Last,
        // absoluteOffset moves the drawing 8 dp down without changing the space it takes in
        // layout.
        Image(
            painter = painterResource(id = R.drawable.body_scan_avatar_laser),
            contentDescription = "Body Scan image",
            modifier = Modifier
                .size(129.dp, 208.dp)
                .align(Alignment.BottomCenter)
                .fadingEdge(bottom = 100.dp, blendMode = BlendMode.DstIn)
                .absoluteOffset(y = 8.dp),
        )
    }
}

/**
 * Draws a grid splitting the canvas into [count] equal columns and rows.
 */
@Composable
private fun GridBackground(
    count: Int,
    color: Color,
    strokeWidth: Dp,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Converted to pixels once with the composition's density, so the draw lambda uses a plain
    // float.
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    Canvas(modifier = modifier) {
        // Column and row sizes are computed separately, so a canvas that is not square still gets
        // count by count cells. For example, a width of 240 px with count 12 gives 20 px columns
        // and vertical lines at 20, 40 and so on up to 220.
        val itemSize = size.width / count
        val itemSizeV = size.height / count
        // The range leaves out 0 and count, so no lines are drawn on the outer border. A count of
        // 1 or less draws nothing.
        for (i in 1..<count) {
            val x = itemSize * i
            drawLine(
                color = color,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = strokeWidthPx
            )

            val y = itemSizeV * i
            drawLine(
                color = color,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidthPx
            )
        }
    }
}

@Composable
private fun NeoLargeCta(
    onClick: () -> Unit,
    title: String,
    text: String,
    buttonText: String,
    modifier: Modifier = Modifier,
) {
    NeoUiTheme {
        // The fixed padding is added after the caller's modifier. The card's upper slot is left
        // empty.
        Neo.Card(
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            upperContent = {}
        ) {
            // The title uses the button typography and the subtitle uses body1. Both are aligned
            // to the start.
            Neo.TaskLayout(
                title = {
                    Text(
                        text = title,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.button
                    )
                },
                subtitle = {
                    Text(
                        text = text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1
                    )
                },
                widget = {
                    Neo.Button(
                        onClick = onClick,
                        style = NeoButtonDefaults.primary.small,
                        text = buttonText,
                    )
                }
            )
        }
    }
}

@Suppress("TestFunctionName")
@HomeItemPreviews
@Composable
private fun PreviewLargeCta() {
    // The empty onClick lets the preview render without doing anything on a click.
    BodyScanLargeCtaWrapper(
        onClick = {},
        title = stringResource(id = R.string.bodyscan_tracker_large_start_title),
        text = stringResource(id = R.string.bodyscan_tracker_large_start_body),
        buttonText = stringResource(id = R.string.bodyscan_tracker_large_start_cta),
    )
}
