/*
 * Draws a solid rounded bar where a line of text will later appear, sized from a TextStyle so that
 * it takes the same vertical space as real text in that style. Line height and font size are
 * converted to dp, the outer Box is fixed to the line height, and half the gap is padded away on
 * every side. That leaves the inner empty Text a bar roughly as tall as the font size, which the
 * caller sizes through its modifier.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
private fun toDp(value: TextUnit): Dp {
    // Uses the current density, so sp values follow the user's font scale.
    return LocalDensity.current.run { value.toDp() }
}

@Composable
fun TextPlaceholder(
    modifier: Modifier = Modifier,
    style: TextStyle = NoomTypography.p4,
    shape: Shape = RoundedCornerShape(4.dp),
    color: Color = NoomColor.grey1,
) {
    val lineHeight = toDp(style.lineHeight)
    val fontSize = toDp(style.fontSize)
    // For example, a 20.dp line height and a 14.dp font size give 3.dp of padding, which leaves a
    // 14.dp-tall bar.
    val textSpacing = (lineHeight - fontSize) / 2
    Box(
        modifier = Modifier
            .height(lineHeight)
            .padding(textSpacing),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes here rather than on the Box, so a width it sets decides the
        // bar's length.
        Text(
            text = "",
            modifier = modifier.background(color, shape),
            style = style,
        )
    }
}

@Preview
@Composable
private fun PreviewPlaceholder() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Three widths mimic the ragged ends of a paragraph.
        TextPlaceholder(modifier = Modifier.width(75.dp))
        TextPlaceholder(modifier = Modifier.width(25.dp))
        TextPlaceholder(modifier = Modifier.width(50.dp))
    }
}
