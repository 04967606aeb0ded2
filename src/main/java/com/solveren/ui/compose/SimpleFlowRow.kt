/*
 * Wraps children into rows, starting a new row whenever the next child plus the horizontal gap
 * would pass the maximum width. One measuring pass groups placeables into rows holding their
 * items, summed width and tallest height. The layout size is the widest row by the summed heights
 * plus the gaps between rows, clamped to the constraints. Placement walks the rows top to bottom,
 * offsetting each row by the chosen alignment.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import kotlin.math.max

@Composable
fun SimpleFlowRow(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalGap: Dp = 0.dp,
    horizontalGap: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Rebuilt only when a gap or the alignment changes; the pixel conversions run in the measure
    // scope, which supplies the density.
    val measurePolicy = remember(verticalGap, horizontalGap, horizontalAlignment) {
        MeasurePolicy { measurables, constraints ->
            val horizontalGapPx = horizontalGap.roundToPx()
            val verticalGapPx = verticalGap.roundToPx()

            val rowInfo = mutableListOf<MeasuredRow>()

            // Dropping only the minimum width lets children keep their natural width, while the
            // maximum still caps each child.
            val childConstraints = constraints.copy(minWidth = 0)
            measurables.forEach { measurable ->
                val currentRow = rowInfo.lastOrNull()
                val placeable = measurable.measure(childConstraints)
                // The first child has no row yet and always opens one. Example with maxWidth 100,
                // gap 8 and widths 40, 40, 30: 40 + 8 + 40 = 88 fits, then 88 + 8 + 30 = 126 does
                // not, so 30 starts a second row.
                if (currentRow != null &&
                    currentRow.width + horizontalGapPx + placeable.width <= constraints.maxWidth
                ) {
                    currentRow.items.add(placeable)
                    currentRow.width += horizontalGapPx + placeable.width
                    currentRow.height = max(currentRow.height, placeable.height)
                } else {
                    rowInfo.add(
                        MeasuredRow(
                            items = mutableListOf(placeable),
                            width = placeable.width,
                            height = placeable.height
                        )
                    )
                }
            }

            // With no children there are no rows, so the width falls back to 0 and the gap term
            // below is max(-gap, 0) = 0.
            val rawWidth = rowInfo.maxOfOrNull { it.width } ?: 0
            // Gaps only between rows, none after the last one.
            val height = rowInfo.sumOf { it.height } + max((rowInfo.size - 1) * verticalGapPx, 0)

            // Clamping means a parent minimum width wider than every row becomes the layout width,
            // which the centre and end offsets then align against.
            val width = rawWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
            val actualHeight = height.coerceIn(constraints.minHeight, constraints.maxHeight)

            layout(width, actualHeight) {
                var y = 0

                rowInfo.forEach { row ->
                    var x = when (horizontalAlignment) {
                        Alignment.Start -> 0
                        // Integer division: continuing the example with a layout width of 88, the
                        // 30-wide second row starts at (88 - 30) / 2 = 29.
                        Alignment.CenterHorizontally -> (width - row.width) / 2
                        Alignment.End -> width - row.width
                        else -> throw Exception("unsupported alignment")
                    }
                    row.items.forEach { item ->
                        item.place(x, y)
                        // Advances by the same item width plus gap that built row.width, so the
                        // last item ends exactly at the row's recorded width.
                        x += item.width + horizontalGapPx
                    }
                    // Rows stack by their tallest item; heights 20 and 30 with gap 8 put the rows
                    // at y = 0 and 28, for a total height of 58.
                    y += row.height + verticalGapPx
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * Renders the same six labels under Start, centre and End alignment.
 */
@Preview
@Composable
private fun SimpleFlowRowPreview() {
    val dummyValues = listOf(
        "Movie Night",
        "Dinner Out",
        "Night with Friends",
        "New Clothes",
        "New Book",
        "Yoga Class",
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(start = 2.gp),
            text = "Alignment Start",
            color = NoomColor.tarocco
        )
        Spacer(Modifier.height(2.gp))
        Divider(Modifier.height(1.dp))
        SimpleFlowRow(
            modifier = Modifier.padding(2.gp),
            horizontalAlignment = Alignment.Start,
            verticalGap = 1.gp,
            horizontalGap = 1.gp
        ) {
            dummyValues.forEach { value ->
                Text(text = value)
            }
        }
        Spacer(Modifier.height(2.gp))
        Divider(Modifier.height(1.dp))
        Text(
            modifier = Modifier.padding(start = 2.gp),
            text = "Alignment Center",
            color = NoomColor.tarocco
        )
        Spacer(Modifier.height(2.gp))
        SimpleFlowRow(
            modifier = Modifier.padding(2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalGap = 1.gp,
            horizontalGap = 1.gp
        ) {
            dummyValues.forEach { value ->
                Text(text = value)
            }
        }
        Spacer(Modifier.height(2.gp))
        Divider(Modifier.height(1.dp))
        Text(
            modifier = Modifier.padding(start = 2.gp),
            text = "Alignment End",
            color = NoomColor.tarocco
        )
        Spacer(Modifier.height(2.gp))
        SimpleFlowRow(
            modifier = Modifier.padding(2.gp),
            horizontalAlignment = Alignment.End,
            verticalGap = 1.gp,
            horizontalGap = 1.gp
        ) {
            dummyValues.forEach { value ->
                Text(text = value)
            }
        }
    }
}
