/*
 * Renders a small, non-scrollable line chart from a list of labelled points whose values may be
 * missing, plus two previews that feed it sample weekly data. SimpleLineGraph splits the points
 * into axis labels and (index, value) pairs. It shifts the values so the lowest one sits at a
 * fixed offset above zero, then wraps them in a FixedSizeEntryModel whose x range runs to
 * maxEntries - 1. The chart draws the line with a gradient fill, an optional text marker on the
 * last valued point, and a bottom axis that looks up each label by its x index.
 */
package com.solveren.graphing

import android.graphics.Typeface
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.toColorInt
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shape.shader.fromBrush
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatrick.vico.core.entry.entryOf

/**
 * Preview with a single valued point, which exercises the case where the maximum and minimum are
 * equal.
 */
@Preview
@Composable
fun OneValueLineChart() {
    val modifier = Modifier
        .width(350.dp)
        .height(100.dp)

    // Only the first slot has a value, so dataValues holds one pair and the marker lands at index
    // 0.
    val values = listOf(
        DataPoint("M", 70.6f),
        DataPoint("T", null),
        DataPoint("W", null),
        DataPoint("T", null),
        DataPoint("F", null),
        DataPoint("S", null),
        DataPoint("S", null)
    )

    SimpleLineGraph(modifier, values, { "${it}KG" })
}

@Preview
@Composable
fun SampleLineChart() {
    val modifier = Modifier
        .width(350.dp)
        .height(100.dp)

    // The nulls on W and the last S drop out of the plotted entries, but their labels still appear
    // on the axis. The marker goes on index 5 (68.3), the last slot with a value.
    val values = listOf(
        DataPoint("M", 70.6f),
        DataPoint("T", 71.2f),
        DataPoint("W", null),
        DataPoint("T", 69.9f),
        DataPoint("F", 67.5f),
        DataPoint("S", 68.3f),
        DataPoint("S", null)
    )

    SimpleLineGraph(modifier, values, { "${it}KG" })
}

/**
 * When labelFormatter is given, it formats the unshifted value of the last valued point into a
 * marker; when it is null, no marker is drawn. maxEntries sets the x extent, so a shorter values
 * list leaves empty slots on the right.
 */
@Composable
fun SimpleLineGraph(
    modifier: Modifier = Modifier,
    values: List<DataPoint?>,
    labelFormatter: ((Float) -> String)? = null,
    maxEntries: Int = values.size,
    primaryColor: Color = MaterialTheme.colors.primary,
    primaryVariantColor: Color = MaterialTheme.colors.primaryVariant,
    onPrimaryColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.background,
    onBackgroundColor: Color = MaterialTheme.colors.onBackground
) {
    // Keeps one label per input slot, even when the point or its value is null, so axis index i
    // maps to values[i].
    val dataLabels = values.map { it?.label }
    // Pairs each non-null value with its original slot index. Nulls are skipped without shifting
    // the indices of the remaining values.
    val dataValues = values.map { it?.value }
        .mapIndexedNotNull { i, value -> value?.let { i to it } }
    // Both bounds fall back to 0f when no value is present.
    val maxEntry = dataValues.maxByOrNull { it.second }?.second ?: 0f
    val minEntry = dataValues.minByOrNull { it.second }?.second ?: 0f
    // Takes half the value range, but never less than 0.5, so a flat or single-value series still
    // gets a non-zero offset.
    val midPoint = ((maxEntry - minEntry).coerceAtLeast(1f)) / 2
    // With the default maxEntries and seven slots, this gives 6.
    val maxX = (maxEntries - 1).toFloat()
    // Shifts each value so the minimum plots at midPoint. In SampleLineChart the min is 67.5, the
    // max is 71.2 and midPoint is 1.85, so 67.5 becomes 1.85 and 71.2 becomes 5.55. With the
    // single value 70.6 the range is 0, midPoint is 0.5 and the entry is 0.5.
    val entries = dataValues
        .map { (i, value) ->
            entryOf(i, value - minEntry + midPoint)
        }

    // The producer's model is read only for the entries and y bounds it computes.
    val sampleModel = ChartEntryModelProducer(listOf(entries))
        .requireModel()
    // The bounds come from maxX and the fixed values passed here, not from the producer's own x
    // range.
    val model = FixedSizeEntryModel(
        sampleModel.entries,
        maxX,
        sampleModel.maxY,
        0f,
        sampleModel.minY,
        sampleModel.stackedNegativeY,
        sampleModel.stackedPositiveY,
        1f
    )

    val context = LocalContext.current
    // Resolves the font family to a platform Typeface because the axis label component takes one;
    // the cast expects the resolved value to be a Typeface.
    val fontFamilyResolver = createFontFamilyResolver(context)
    val typeface = fontFamilyResolver.resolveAsTypeface(
        NoomFontFamily.untitledSans
    ).value as Typeface

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The persistent marker is keyed by the slot index as a float. It shows the formatter
        // applied to the original value, not the shifted one. If there is no formatter or no
        // valued point, the map is empty. Scroll and zoom are disabled, so every slot up to maxX
        // stays in view.
        Chart(
            chart = lineChart(
                listOf(
                    LineChart.LineSpec(
                        primaryColor.toColorInt(),
                        point = ShapeComponent(
                            shape = Shapes.roundedCornerShape(50),
                            color = backgroundColor.toColorInt(),
                            strokeWidthDp = 2f,
                            strokeColor = primaryColor.toColorInt(),
                        ),
                        pointSizeDp = 9f,
                        pointConnector = DefaultPointConnector(0f),
                        lineBackgroundShader = Brush.verticalGradient(
                            listOf(
                                primaryColor.copy(alpha = 0.5f),
                                primaryColor.copy(alpha = 0f)
                            )
                        ).let { DynamicShaders.fromBrush(it) }
                    )
                ),
                // Marker with the formatted value on the last point that has a value
                persistentMarkers = labelFormatter
                    ?.let { formatter ->
                        dataValues
                            .maxByOrNull { it.first }
                            ?.let { (index, value) ->
                                index.toFloat() to
                                    TextPointMarker(
                                        formatter(value),
                                        primaryVariantColor,
                                        onPrimaryColor
                                    )
                            }
                    }
                    ?.let { mapOf(it) }
                    ?: emptyMap(),
                axisValuesOverrider = FixedSizeValueOverrider(maxX),
            ),
            model = model,
            modifier = Modifier
                .padding(top = 28.dp),
            bottomAxis = rememberBottomAxis(
                label = axisLabelComponent(
                    color = NoomColor.grey3,
                    typeface = typeface,
                    textSize = 12.sp
                ),
                axis = entries
                    .takeIf { value -> value.isEmpty() }
                    ?.let {
                        // Runs only when no point has a value. The axis line is then painted with
                        // a repeated 6dp diagonal gradient tile, half faint onBackground and half
                        // background, which draws a broken line. Otherwise a plain faint line is
                        // used.
                        LocalDensity.current.run {
                            val gridSize = 6.dp.toPx()
                            axisLineComponent(
                                color = Color.White,
                                thickness = 0.5.dp,
                                brush = Brush.linearGradient(
                                    0f to onBackgroundColor.copy(alpha = 0.12f),
                                    0.5f to onBackgroundColor.copy(alpha = 0.12f),
                                    0.51f to backgroundColor,
                                    1f to backgroundColor,
                                    start = Offset.Zero,
                                    end = Offset(gridSize, gridSize),
                                    tileMode = TileMode.Repeated
                                )
                            )
                        }
                    }
                    ?: axisLineComponent(
                        color = onBackgroundColor.copy(alpha = 0.12f),
                        thickness = 0.5.dp,
                        brush = null
                    ),
                tick = null,
                guideline = null,
                valueFormatter = remember(dataLabels) {
                    // Truncates each chart x value to an index into dataLabels. An out-of-range
                    // index or a null label gives an empty string. Because remember is keyed on
                    // dataLabels, the formatter is rebuilt only when the labels change.
                    AxisValueFormatter { value, _ ->
                        dataLabels.getOrNull(value.toInt()) ?: ""
                    }
                },
            ),
            chartScrollSpec = rememberChartScrollSpec(
                isScrollEnabled = false
            ),
            isZoomEnabled = false
        )
    }
}
