/*
 * Draws a weight trend line chart with Vico from a WeightGraphData, and defines previews that feed
 * it fixed sample readings and annotations. SnapshotGraph turns each reading into an entry keyed
 * by epoch day. It wraps the entries in a FixedSizeEntryModel whose limits come from the data's
 * axis ranges, then hands it to a line chart with fixed y bounds and no scrolling or zoom.
 * graphHorizontalPadding widens the start and end padding by half the width of the first and last
 * annotation boxes. That padding goes both to the chart layout and, with half a dot added, to the
 * AnnotationsDecoration that draws the annotations.
 */
package com.solveren.telehealth.snapshot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.graphing.FixedSizeEntryModel
import com.solveren.telehealth.snapshot.repo.Annotation
import com.solveren.telehealth.snapshot.repo.AnnotationStyle
import com.solveren.telehealth.snapshot.repo.WeightGraphData
import com.solveren.telehealth.snapshot.repo.WeightMeasurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.gp
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.layout.fullWidth
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.style.LocalChartStyle
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.entryOf
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import java.time.LocalDate

/**
 * GRAPH_DOT_SIZE sets the Vico point size and, in pixels, the dot size and offsets given to the
 * annotation decoration, so changing it moves both together.
 */
private val GRAPH_DOT_SIZE = 8.dp
private val CHART_BASE_PADDING_START = 1.gp
private val CHART_BASE_PADDING_END = 1.gp
private val GRAPH_FOOTER_HEIGHT = 88.dp
private val LINE_THICKNESS = 2.dp

/**
 * A 50 percent radius on every corner turns the point shape into a circle.
 */
private const val GRAPH_DOT_SHAPE_CORNER_RADIUS_PERCENT = 50
/**
 * This is only an upper bound for the default vertical item placer, which may show fewer labels.
 */
private const val Y_AXIS_LABEL_ITEM_COUNT = 5

private val startDate = LocalDate.of(2024, 4, 20)

/**
 * The sample series has one reading per day, with none at days 9 and 13, so the previews show gaps
 * in the log.
 */
private val mockMeasurements = listOf(
    WeightMeasurement(200.0, startDate),
    WeightMeasurement(198.0, startDate.plusDays(1)),
    WeightMeasurement(197.0, startDate.plusDays(2)),
    WeightMeasurement(197.0, startDate.plusDays(3)),
    WeightMeasurement(195.0, startDate.plusDays(4)),
    WeightMeasurement(191.0, startDate.plusDays(5)),
    WeightMeasurement(189.0, startDate.plusDays(6)),
    WeightMeasurement(187.0, startDate.plusDays(7)),
    WeightMeasurement(185.0, startDate.plusDays(8)),
    WeightMeasurement(184.0, startDate.plusDays(10)),
    WeightMeasurement(186.0, startDate.plusDays(11)),
    WeightMeasurement(182.0, startDate.plusDays(12)),
    WeightMeasurement(180.0, startDate.plusDays(14)),
)
/**
 * The sample annotations fall on days 0, 7 and 14, and the last one has no second line of text.
 */
val mockAnnotations = listOf(
    Annotation("Logged","0.25 mg", startDate, AnnotationStyle.Default),
    Annotation(
        "Logged",
        "0.5 mg",
        startDate.plusDays(7),
        AnnotationStyle.Default
    ),
    Annotation(
        "Logged!",
        null,
        date = startDate.plusDays(14),
        style = AnnotationStyle.Default
    ),
)

@Composable
@Preview
private fun PreviewOneWeek() {
    // subList(0, 8) keeps the readings for days 0 to 7, matching the one-week x range, along with
    // the first two annotations.
    val weekPlus1Data = WeightGraphData(
        measurements = mockMeasurements.subList(0, 8),
        annotations = mockAnnotations.subList(0, 2),
        xAxis = startDate..startDate.plusDays(7),
        yAxis = 160.0..200.0,
    )
    SnapshotGraph(data = weekPlus1Data)
}

@Composable
@Preview
private fun PreviewTwoWeeks() {
    val weekPlus1Data = WeightGraphData(
        measurements = mockMeasurements,
        annotations = mockAnnotations,
        xAxis = startDate..startDate.plusDays(14),
        yAxis = 160.0..200.0,
    )
    SnapshotGraph(data = weekPlus1Data)
}

@Composable
@Preview
private fun PreviewOneWeekNoMeasurements() {
    // With no measurements the chart gets no entries, while the side padding is still sized from
    // the annotations.
    SnapshotGraph(
        data = WeightGraphData(
            measurements = emptyList(),
            annotations = mockAnnotations.subList(0, 2),
            xAxis = startDate..startDate.plusDays(7),
            yAxis = 160.0..200.0
        )
    )
}

@Composable
@Preview
private fun PreviewProminentAnnotations() {
    // Readings at day 0 and day 14 are dropped so that both prominent annotations sit on dates
    // without a dot.
    val weightMeasurements = mockMeasurements
        .filter { it.date != startDate && it.date != startDate.plusDays(14) }
    SnapshotGraph(
        data = WeightGraphData(
            measurements = weightMeasurements,
            annotations = listOf(
                Annotation("Keep logging to\ntrack your progress", null, startDate.plusDays(0), AnnotationStyle.Prominent),
                Annotation("Keep logging to", "track your progress", startDate.plusDays(14), AnnotationStyle.Prominent),
            ),
            xAxis = startDate..startDate.plusDays(14),
            yAxis = 160.0..200.0
        )
    )
}

@Composable
@Preview
private fun PreviewFirstLog() {
    SnapshotGraph(
        data = WeightGraphData(
            measurements = listOf(
                WeightMeasurement(195.0, startDate)
            ),
            annotations = listOf(
                Annotation("Logged","0.25 mg", startDate.plusDays(0), AnnotationStyle.Default),
                Annotation("Keep logging to", "track your progress", startDate.plusDays(14), AnnotationStyle.Prominent),
            ),
            xAxis = startDate..startDate.plusDays(14),
            yAxis = 160.0..200.0
        ),
    )
}

@Composable
@Preview
private fun PreviewTwoWeeksMissingEnds() {
    // Of the 13 readings, subList(1, 11) keeps days 1 to 11, leaving day 0 and the readings at
    // days 12 and 14 unplotted while the annotations still span days 0 to 14.
    val weekPlus1Data = WeightGraphData(
        measurements = mockMeasurements.subList(1, mockMeasurements.size - 2),
        annotations = mockAnnotations,
        xAxis = startDate..startDate.plusDays(14),
        yAxis = 160.0..200.0,
    )
    SnapshotGraph(data = weekPlus1Data)
}

@Composable
@Preview
private fun PreviewTwoWeeksMissingMiddleValue() {
    // The removed date is seven days after startDate, so the reading under the second annotation
    // is missing.
    val weekPlus1Data = WeightGraphData(
        measurements = mockMeasurements.filter { it.date != LocalDate.of(2024, 4, 27) },
        annotations = mockAnnotations,
        xAxis = startDate..startDate.plusDays(14),
        yAxis = 160.0..200.0,
    )
    SnapshotGraph(data = weekPlus1Data)
}

@Composable
@Preview
private fun PreviewDecimalLogs() {
    // A y range only one unit wide (195 to 196) exercises the one-decimal label format, giving
    // labels such as 195.5.
    SnapshotGraph(
        data = WeightGraphData(
            measurements = listOf(
                WeightMeasurement(195.0, startDate),
                WeightMeasurement(195.5, startDate.plusDays(2)),
                WeightMeasurement(195.0, startDate.plusDays(4)),
            ),
            annotations = listOf(
                Annotation("Logged","0.25 mg", startDate.plusDays(0), AnnotationStyle.Default),
                Annotation("Logged","0.25 mg", startDate.plusDays(7), AnnotationStyle.Default),
            ),
            xAxis = startDate..startDate.plusDays(7),
            yAxis = 195.0..196.0
        ),
    )
}

/**
 * This reads LocalContext and LocalDensity during composition. The caller's modifier comes first,
 * followed by the white background, the footer padding and the test tag.
 */
@Composable
fun SnapshotGraph(
    data: WeightGraphData,
    modifier: Modifier = Modifier,
) {
    // associateBy keeps the last reading for a repeated date, so two readings on one day plot as a
    // single dot; that date keeps the position of its first occurrence.
    val dataPointsByDate = data.measurements.associateBy { it.date }
    // x is the epoch day as a Float, so one x unit equals one day and lines up with the day-based
    // limits below.
    val dataPoints = dataPointsByDate.entries.map { entryOf(it.key.toEpochDay(), it.value.value.toFloat()) }

    // The producer only builds a model once from the single series. Its entries and stacked values
    // are then copied into FixedSizeEntryModel, with the x limits set to data.xAxis in epoch days
    // and the y limits set to data.yAxis. A week range therefore spans 7 units even when readings
    // are missing at either end.
    val modelProducer = ChartEntryModelProducer(listOf(dataPoints))
    val fixedSizeEntryModel = modelProducer.requireModel().run {
        FixedSizeEntryModel(
            entries,
            data.xAxis.endInclusive.toEpochDay().toFloat(),
            data.yAxis.endInclusive.toFloat(),
            data.xAxis.start.toEpochDay().toFloat(),
            data.yAxis.start.toFloat(),
            stackedNegativeY,
            stackedPositiveY,
            1f
        )
    }

    val context = LocalContext.current

    // The label typeface comes from the design-system font family, resolved through a font
    // resolver built on this context.
    val labelTypeface = createFontFamilyResolver(context)
        .resolveAsTypeface(NoomFontFamily.brownLL)
        .value

    ProvideChartStyle(
        chartStyle = LocalChartStyle.current.let {
            // Only the axis label colour, size and typeface are replaced; everything else is
            // inherited from the enclosing chart style. Converting 11.dp to sp divides by the font
            // scale, so at fontScale 2 the size becomes 5.5 sp and the labels stay 11 dp on
            // screen.
            it.copy(
                axis = it.axis.copy(
                    axisLabelColor = NoomColor.grey3,
                    axisLabelTextSize = LocalDensity.current.run { 11.dp.toSp() },
                    axisLabelTypeface = labelTypeface
                ),
            )
        }
    ) {
        // The padding is in pixels. The same pair drives the layout's unscalable padding,
        // converted back to dp below, and the decoration's offsets, so the dots and annotations
        // stay aligned.
        val (chartContentPaddingStart, chartContentPaddingEnd) = graphHorizontalPadding(data)
        val dotPx = LocalDensity.current.run { GRAPH_DOT_SIZE.toPx() }
        // The offset is the start padding plus half a dot. For example, 40 px of padding and an 8
        // dp dot at density 2 (16 px) give 48 px.
        val horizontallyCenteredDotOffset = chartContentPaddingStart + dotPx / 2
        val horizontallyCenteredDotOffsetEnd =
            chartContentPaddingEnd + LocalDensity.current.run { GRAPH_DOT_SIZE.toPx() } / 2
        val dotSizePx = LocalDensity.current.run { GRAPH_DOT_SIZE.toPx() }
        val lineThicknessPx = LocalDensity.current.run { LINE_THICKNESS.toPx() }

        // The decoration receives the annotations and the by-date reading map, plus the dot
        // offsets, dot size and line thickness, all in pixels.
        val annotationsDecoration = AnnotationsDecoration(
            LocalContext.current,
            data.annotations,
            dataPointsByDate,
            horizontallyCenteredDotOffset,
            horizontallyCenteredDotOffsetEnd,
            dotSizePx,
            lineThicknessPx,
        )
        // Fixed y bounds stop the axis from scaling to the plotted values. The line is drawn as
        // straight segments, because cubicStrength is 0, with circular dots and no fill
        // underneath. The background is applied before the padding, so the 88 dp footer area below
        // the plot is white as well.
        Chart(
            chart = lineChart(
                axisValuesOverrider = AxisValuesOverrider.fixed(
                    minY = data.yAxis.start.toFloat(),
                    maxY = data.yAxis.endInclusive.toFloat()),
                decorations = listOf(annotationsDecoration),
                lines = listOf(
                    LineChart.LineSpec(
                        lineThicknessDp = LINE_THICKNESS.value,
                        lineColor = NoomColor.lagoon.toArgb(),
                        lineBackgroundShader = null,
                        pointConnector = DefaultPointConnector(cubicStrength = 0f),
                        point = ShapeComponent(
                            shape = Shapes.roundedCornerShape(allPercent = GRAPH_DOT_SHAPE_CORNER_RADIUS_PERCENT),
                            color = NoomColor.lagoon.toArgb(),
                        ),
                        pointSizeDp = GRAPH_DOT_SIZE.value,
                    )
                ),
            ),
            model = fixedSizeEntryModel,
            modifier = modifier
                .background(Color.White)
                .padding(
                    bottom = GRAPH_FOOTER_HEIGHT
                )
                .testTag("medicationSnapshotChart"),
            startAxis = rememberStartAxis(
                axis = null,
                tick = null,
                guideline = null,
                valueFormatter = { value, _ -> formatYValue(value, data.yAxis) },
                itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = Y_AXIS_LABEL_ITEM_COUNT)
            ),
            chartScrollSpec = rememberChartScrollSpec(isScrollEnabled = false),
            isZoomEnabled = false,
            horizontalLayout = HorizontalLayout.fullWidth(
                unscalableStartPadding = LocalDensity.current.run { chartContentPaddingStart.toDp() },
                unscalableEndPadding = LocalDensity.current.run { chartContentPaddingEnd.toDp() },
            ),
        )
    }
}

// Narrow ranges get one decimal place so neighbouring labels stay distinct.
private fun formatYValue(value: Float, yRange: ClosedRange<Double>): String {
    // The width is measured in the data's units. 195.0..196.0 is 1.0 wide and gives labels such as
    // "195.5", while 160.0..200.0 is 40 wide and gives whole numbers.
    return if (yRange.endInclusive - yRange.start < 5.0) {
        // The decimal separator follows the current locale, so some locales show a comma.
        String.format(Locale.current.platformLocale, "%.1f", value)
    } else {
        // toInt truncates toward zero, so 197.9 is shown as "197".
        value.toInt().toString()
    }
}

/**
 * Returns the start and end padding in pixels. Each side is the base padding plus half the box
 * width of the first annotation (start) or the last annotation (end), so a box centred on the edge
 * day has room. List order decides which boxes are measured. With one annotation both sides use
 * the same box, and with none only the base padding remains.
 */
@Composable
private fun graphHorizontalPadding(data: WeightGraphData): Pair<Float, Float> {
    val annotationBoxMeasurements = AnnotationBoxMeasurements(LocalContext.current)

    val firstAnnotationRightPadding = data.annotations.firstOrNull()?.let {
        annotationBoxMeasurements.boxWidth(it) / 2
    } ?: 0f

    val lastAnnotationLeftPadding = data.annotations.lastOrNull()?.let {
        annotationBoxMeasurements.boxWidth(it) / 2
    } ?: 0f

    val chartContentPaddingStart = LocalDensity.current.run { CHART_BASE_PADDING_START.toPx() } + firstAnnotationRightPadding
    val chartContentPaddingEnd = LocalDensity.current.run { CHART_BASE_PADDING_END.toPx() }  + lastAnnotationLeftPadding

    return chartContentPaddingStart to chartContentPaddingEnd
}
