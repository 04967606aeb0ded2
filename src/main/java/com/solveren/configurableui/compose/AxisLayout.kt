/*
 * Arranges composable content along a horizontal or vertical Axis by choosing a Row or a Column,
 * with previews of both directions. The content lambda is called once inside that Row or Column
 * and receives a modifier that it should apply to each child it emits, so each child sizes itself
 * for the chosen axis.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.configurableui.components.Axis
import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme

@Composable
fun AxisLayout(
    axis: Axis,
    arrangement: Arrangement.HorizontalOrVertical,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit
) {
    when (axis) {
        // Every child gets weight(1f), so the children split the row's width equally, and each is
        // centred vertically, overriding the row's Top alignment.
        Axis.Horizontal -> Row(modifier, horizontalArrangement = arrangement, verticalAlignment = Alignment.Top) {
            content(
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
        }
        // Each child stretches across the column's full width while the arrangement spaces them
        // vertically.
        Axis.Vertical -> Column(modifier, verticalArrangement = arrangement, horizontalAlignment = Alignment.Start) {
            content(Modifier.fillMaxWidth())
        }
    }
}

@Preview
@Composable
private fun HorizontalPreview() = CompassTheme {
    AxisLayout(
        Axis.Horizontal,
        Arrangement.SpaceBetween,
        Modifier
    ) {
        PreviewComponents(it)
    }
}

@Preview
@Composable
private fun VerticalPreview() = CompassTheme {
    AxisLayout(
        Axis.Vertical,
        Arrangement.SpaceBetween,
        Modifier
    ) {
        PreviewComponents(it)
    }
}

/**
 * Shows two buttons with a text between them, each backed by a PreviewStore and given the modifier
 * from AxisLayout.
 */
@Composable
private fun PreviewComponents(modifier: Modifier) {
    val button1 = Button("First Button", Button.Style.Positive, null, emptyList())
    val button1Store = PreviewStore<Button, ButtonAction>(button1)
    Button(button1Store, modifier)
    val text = Text("Sample text", Text.Style.Body, Text.TextAlignment.Left, Spacing(Spacing.Value.Medium))
    text.Composable(PreviewStore<Text, TextAction>(text), modifier)
    val button2 = Button("Second Button", Button.Style.Neutral, null, emptyList())
    Button(PreviewStore<Button, ButtonAction>(button2), modifier)
}
