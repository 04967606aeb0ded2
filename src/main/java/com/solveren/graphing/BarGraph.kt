/*
 * Draws a stacked bar chart in Compose: one equally weighted column per entry, with segments
 * rising from a shared baseline, a formatted total above each bar and an optional label below. The
 * outer Row writes its measured height into remembered state. Composition then subtracts the fixed
 * label, sum-line, padding and divider space from that height and scales each segment against the
 * largest column total. Null or empty columns get a short grey placeholder bar instead. The
 * preview renders a seven-column sample at 350 by 100 dp.
 */
package com.solveren.graphing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * In dp. It sets the label Text height and is also subtracted from the bar area, so the two uses
 * must stay in step.
 */
private val COLUMN_LABEL_HEIGHT = 24
/**
 * In sp. It is forced onto the sum Text's line height and subtracted from the bar area for the
 * same reason.
 */
private val SUM_FONT_LINE_HEIGHT = 22

@Composable
fun BarGraph(
  modifier: Modifier = Modifier,
  values: List<ColumnData?>,
  formatSumBy: ((Float) -> String)? = Float::toString,
  sumFontStyle: TextStyle = NoomTypography.tag,
) {
  // Row height in pixels, starting at 0. onSizeChanged updates it, which recomposes the chart so
  // bar heights follow the real size.
  val graphHeight = remember { mutableIntStateOf(0) }
  val density = LocalDensity.current
  // Bar pixels are the measured row height minus the space reserved for the label, the sum
  // line, the padding under the sum and the divider. At density 2 and font scale 1, a 100dp row
  // gives 200 - (48 + 44 + 4 + 1) = 103px. Before the first measurement this is negative.
  val graphHeightLessLabelHeight =
    graphHeight.value.toFloat()
      .minus(
        with(density) {
          COLUMN_LABEL_HEIGHT.dp.toPx() + SUM_FONT_LINE_HEIGHT.sp.toPx() + 2.dp.toPx() + 0.5.dp.toPx()
        }
      )
  // Largest column total, skipping null columns and null data; empty data sums to 0. In the
  // sample, totals are 124, 279 and 750, so the max is 750. It is null only when no column has
  // data, and then only placeholders are drawn.
  val maxChartValue = values
    .mapNotNull { value ->
      value?.data?.map { it.value }?.sum()
    }.maxOrNull()

  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Bottom alignment keeps every column's divider on a common baseline, whatever its bar height.
    Row(
      modifier = Modifier
        .fillMaxSize()
        .onSizeChanged { graphHeight.value = it.height },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Bottom,
    ) {
      for (value in values) {
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .widthIn(min = 32.dp),
          verticalArrangement = Arrangement.Bottom,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // A null column, null data and an empty list all take this placeholder branch.
          if (value?.data.isNullOrEmpty()) {
            val color = NoomColor.Grey1
            Box(
              modifier = Modifier
                .height(8.dp)
                .width(32.dp)
                .background(
                  color,
                  RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
            )
          } else {
            // The non-null assertion holds because the branch above excludes null and empty data.
            val sum = value?.data?.map { it.value }?.sum()!!
            Text(
              text = if (formatSumBy != null) {
                formatSumBy(sum)
              } else {
                ""
              },
              modifier = Modifier.padding(bottom = 2.dp),
              style = sumFontStyle.copy(lineHeight = SUM_FONT_LINE_HEIGHT.sp)
            )
            // Segments at zero or below are not drawn, but they still count in the column sum and
            // the max.
            val listColorSegments = value?.data?.filter { it.value > 0 } ?: listOf()
            // Reversed so the last segment sits on top; index 0 gets rounded top corners. Column W
            // draws Berry 155 rounded above Avocado 124.
            for (colorSegment in listColorSegments.reversed().withIndex()) {
              // maxChartValue is non-null here because this column contributed a sum. The share is
              // relative to the tallest column, which fills the bar area: 124/750 ≈ 0.165.
              val percentMaxChartValue = colorSegment.value.value / maxChartValue!!
              // With the 103px bar area from the comment above, 0.165 × 103 gives about 17px,
              // converted back to dp below.
              val height = (percentMaxChartValue * graphHeightLessLabelHeight)
              val colorSegmentModifier = Modifier
                .run {
                  if (colorSegment.index == 0) {
                    height(with(density) { height.toDp() })
                      .width(32.dp)
                      .background(
                        colorSegment.value.color,
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                      )
                  } else {
                    height(with(density) { height.toDp() })
                      .width(32.dp)
                      .background(colorSegment.value.color)
                  }
                }
              Box(
                modifier = colorSegmentModifier
              )
            }
          }
          Divider(
            modifier = Modifier
              .fillMaxWidth()
              .height(0.5.dp)
          )
          // The label is optional, but its height is subtracted from the bar area either way.
          if (value?.columnLabel != null) {
            Text(
              text = value.columnLabel,
              modifier = Modifier
                .height((COLUMN_LABEL_HEIGHT).dp),
              style = NoomTypography.p4
            )
          }
        }
      }
    }
  }
}

@Preview
@Composable
fun SampleBarChart() {
  val modifier = Modifier
    .width(350.dp)
    .height(100.dp)
  val values = listOf(
    ColumnData(
      columnLabel = "M",
      data = listOf(
        ColorSection(value = 124f, color = NoomColor.Lagoon)
      )
    ),
    ColumnData(
      columnLabel = "T",
      data = null
    ),
    ColumnData(
      columnLabel = "W",
      data = listOf(
        ColorSection(value = 124f, color = NoomColor.Avocado),
        ColorSection(value = 155f, color = NoomColor.Berry)
      )
    ),
    ColumnData(
      columnLabel = "T",
      data = listOf(
        ColorSection(value = 750f, color = NoomColor.Lagoon)
      )
    ),
    ColumnData(
      columnLabel = "F",
      data = listOf(
        ColorSection(value = 124f, color = NoomColor.Lagoon)
      )
    ),
    ColumnData(
      columnLabel = "S",
      data = null
    ),
    ColumnData(
      columnLabel = "S",
      data = listOf(
        ColorSection(value = 124f, color = NoomColor.Lagoon)
      )
    ),

    )
  // Uses the default Float::toString formatter, so totals render like "124.0".
  BarGraph(
    modifier = modifier, values = values
  )
}
