package com.solveren.graphing.scatter

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.time.asSequence

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

private const val DEFAULT_HEIGHT = 250
private const val DEFAULT_MAX_X_VALUE = 1440
private const val DEFAULT_MAX_Y_VALUE = 250.0f
private const val ROTATION_DEGREES = 45.0f
/**
 * The dashes are 15px on and 15px off, in pixels and not scaled by density.
 */
private val DASHED_LINE_INTERVALS = floatArrayOf(15f, 15f)

/**
 * A scatter plot is a composable chart that visualize a series of points on a
 * coordinate system, where each point represents a pair of values: one for the
 * x-axis and one for the y-axis.
 *
 *  Your typical scatter plot will look like this:
 *
 *
 * ┆   x    x        x     x            x        afterBreakfast
 * ┆ x x x x  x  x     x  xL   Low           x beforeLunch
 * ┆ x L x x H   x    High  x x  x
 * ┆   x  x    x             x      afterLunch
 * ┆_______________________________________
 * ┆   6am     12pm    6pm    12 am  times of day
 *
 * A scatter plot is used to visualize the relationship between two sets of data. With a scatter plot
 * what you are looking for is a correlation between the two values [xAxis] and [yAxis]. For example
 * it is good to visualize how much you have walked during the day, then you can plot the [xAxis] the
 * time of day you walked and the [yAxis] the number of steps in that period. What you want to see is,
 * is as you move through the day, you start on the left hand side of the axis, and you walk more as
 * you move along the axis.
 *
 * @param entries what to display in the graph
 * @param xAxisData parameters to change how the x axis look
 * @param yAxisData parameters to change how the y axis look
 * @param modifier helps you ending up with the desired width and height.
 * can use things like: [Modifier.fillMaxWidth] or [Modifier.height]
 * @param inRangeColor what decoration to use when the entry was within the range.
 * @param outOfRangeColor What decoration to use when the entry was out of range.
 * @param backgroundDecoration what to do with a background color, this is the entries yTop and yBottom values
 * @param legend if we want one and what we want in it, or if we want any. We pick a [LegendData]
 * parameter to the scatter plot.
 * @param startPadding we need some padding at the left hand side for the labels.
 * @param interactive enables the pop up when you click a point
 * @param popupContent to display when you click a point.
 */
@Composable
fun ScatterPlot(
    entries: List<ScatterPlotDataPoint>,
    xAxisData: AxisData,
    yAxisData: AxisData,
    modifier: Modifier = Modifier,
    inRangeColor: Color = MaterialTheme.colors.primary,
    outOfRangeColor: Color = MaterialTheme.colors.secondary,
    backgroundDecoration: BackgroundDecoration = BackgroundDecoration(),
    legend: LegendData? = null,
    startPadding: Dp = 4.dp,
    interactive: Boolean = false,
    preselectedPoint: ScatterPlotDataPoint? = null,
    popupContent: (@Composable (ScatterPlotDataPoint) -> Unit)? = null,
) {
    val textMeasurer = rememberTextMeasurer()
    val maxXValue = xAxisData.maxAxisValue ?: DEFAULT_MAX_X_VALUE

    // let's get graph x and y labels height and width
    val xLabelTexts: Map<Int, String> = (0..maxXValue step xAxisData.tickStep).associateWith { timeOfDayMins ->
        // the horizontal range will affect the canvas width
        xAxisData.valueFormatter(timeOfDayMins.toFloat())
    }
    // This is remembered against the label texts and style, so the labels are measured again when
    // either changes.
    val xLabels: Map<Int, TextLayoutResult> by remember(xLabelTexts, xAxisData.labelTextStyle) {
        mutableStateOf(
            xLabelTexts.map { (timeOfDayMins, labelText) ->
                timeOfDayMins to textMeasurer.measure(labelText, style = xAxisData.labelTextStyle)
            }.toMap(),
        )
    }

    // if Y min isn't 0, this needs to change
    val maxYValue: Float = yAxisData.maxAxisValue?.toFloat() ?: DEFAULT_MAX_Y_VALUE
    // tickStep must be positive, or step throws. Example: max 250 and step 50 give 0, 50, 100,
    // 150, 200, 250. maxYValue is truncated to an Int first, and the list always holds 0, so the
    // maxOf calls on the labels have something to read.
    val ticks = (0..maxYValue.toInt() step yAxisData.tickStep).toList()
    // This is remembered against the ticks, formatter and style. Its indices line up with ticks, and
    // drawYLabels relies on that to pair each label with its coordinate.
    val labels: List<TextLayoutResult> by remember(ticks, yAxisData.valueFormatter, yAxisData.labelTextStyle) {
        mutableStateOf(
            ticks.map { measure ->
                val labelText = yAxisData.valueFormatter(measure.toFloat())
                return@map textMeasurer.measure(labelText, style = yAxisData.labelTextStyle)
            },
        )
    }

    val density = LocalDensity.current

    // we want the label to be drawn Y/2 above the line
    val labelHeight: Int = labels.maxOf { it.size.height }
    // This is half the tallest y label, so each label is drawn centred on its tick line. Example:
    // 30px labels are moved up 15px.
    val yLabelVerticalPadding = with(density) { (labelHeight / 2).toDp() }

    var chartSize: IntSize by remember { mutableStateOf(IntSize.Zero) }
    var legendSize: IntSize by remember { mutableStateOf(IntSize.Zero) }

    // Before the first layout pass chartSize is zero, so the canvas falls back to DEFAULT_HEIGHT
    // dp. After that the canvas gets the measured column height minus the legend height. For
    // example, a 900px column with a 100px legend gives an 800px canvas, so the canvas plus the
    // legend add back up to the column height.
    val heightOfChart: Dp = if (chartSize.height - legendSize.height > 0) {
        with(density) { (chartSize.height - legendSize.height).toDp() }
    } else DEFAULT_HEIGHT.dp

    val xAxisExtraPadding: Float = with(density) { xAxisData.extraPadding.toPx() }
    val maxXLabelHeight: Int = xLabels.values.maxOf { it.size.height }
    val xAxisLineSize: Float = with(density) { xAxisData.axisLineSize.toPx() }
    // This is the widest y label plus startPadding. startPadding is also passed on as the radius
    // of every point.
    val labelWidth: Float = labels.maxOf { it.size.width } + with(density) { startPadding.toPx() }

    // These are written during drawing and read by the gesture handlers and the popup placement.
    // They stay 0 until the first draw, so anything that divides by graphMaxWidth must run after
    // the canvas has drawn at least once.
    var graphMaxWidth: Float by remember {
        mutableFloatStateOf(0f)
    }
    var graphMaxHeight: Float by remember {
        mutableFloatStateOf(0f)
    }

    Column(
        modifier = modifier
            .onGloballyPositioned {
                chartSize = it.size
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            var startingOffsetToTap by remember { mutableStateOf<Offset?>(null) }
            var selectedValue by remember { mutableStateOf<ScatterPlotDataPoint?>(null) }

            // Whenever preselectedPoint or the entries list changes, the selection goes back to
            // preselectedPoint. A new entries list therefore discards a point the user selected.
            LaunchedEffect(key1 = preselectedPoint, key2 = entries) {
                selectedValue = preselectedPoint
            }
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightOfChart)
                    .conditional(interactive) {
                        // conditional hands the lambda an empty Modifier and chains the result
                        // with then. So `it` here is a fresh chain, not the modifiers listed above
                        // it.
                        it
                            .pointerInput(entries) {
                                // This is keyed on entries, so the drag detector restarts with the
                                // new list. Touch positions are shifted left by labelWidth so that
                                // x is measured from the plot origin.
                                detectHorizontalDragGestures(
                                    onDragStart = { offset ->
                                        startingOffsetToTap = offset - Offset(labelWidth, 0f)
                                        selectedValue = updateSelectedValue(
                                            startingOffsetToTap!!,
                                            graphMaxWidth,
                                            maxXValue,
                                            entries,
                                        )
                                    },
                                    onDragEnd = { startingOffsetToTap = null },
                                    onHorizontalDrag = { changedInput, _ ->
                                        startingOffsetToTap =
                                            changedInput.position - Offset(labelWidth, 0f)
                                        selectedValue = updateSelectedValue(
                                            startingOffsetToTap!!,
                                            graphMaxWidth,
                                            maxXValue,
                                            entries,
                                        )
                                    },
                                )
                            }
                            .pointerInput(entries) {
                                detectTapGestures { offset ->
                                    startingOffsetToTap = offset - Offset(labelWidth, 0f)
                                    selectedValue = updateSelectedValue(
                                        startingOffsetToTap!!,
                                        graphMaxWidth,
                                        maxXValue,
                                        entries,
                                    )
                                }
                            }
                    },
            ) {
                // labelWidth is reserved on both the left and the right of the plot. Example: a
                // 400px canvas with 40px labels leaves a 320px plot, starting at x = 40.
                graphMaxWidth = size.width - labelWidth * 2
                // The plot height leaves room below the plot for the extra padding, the axis line
                // and twice the tallest x label. drawXLabels starts each label half its height
                // below the line, so the label ends one and a half heights down. Example: 600px
                // canvas, 0 padding, 20px labels, 2px line gives 600 - 0 - 40 - 2 = 558px.
                graphMaxHeight = size.height -
                    xAxisExtraPadding -
                    maxXLabelHeight * 2 -
                    xAxisLineSize

                val yTop = backgroundDecoration.yTop
                val yBottom = backgroundDecoration.yBottom
                val backgroundColor = backgroundDecoration.color

                val backgroundStartingPoint = when (backgroundDecoration.startPosition) {
                    // Overflow begins one canvas width to the left, so the stripes reach the
                    // canvas edge under the y labels.
                    StartPosition.Overflow -> -size.width
                    StartPosition.Start -> labelWidth
                }
                val backgroundEndingPoint = when (backgroundDecoration.endPosition) {
                    EndPosition.Overflow -> graphMaxWidth * 2
                    EndPosition.End -> labelWidth + graphMaxWidth
                }
                // The background is drawn first so that points, axes and labels paint over it.
                drawBackgroundArea(
                    backgroundStartingPoint,
                    backgroundEndingPoint,
                    graphMaxHeight,
                    maxYValue,
                    yTop,
                    yBottom,
                    backgroundColor,
                )

                drawDataPoints(
                    entries = entries,
                    canvasWidth = graphMaxWidth,
                    canvasHeight = graphMaxHeight,
                    maxYValue = maxYValue,
                    maxXValue = maxXValue,
                    pointInRangeColor = inRangeColor,
                    pointOutOfRangeColor = outOfRangeColor,
                    backgroundDecoration = backgroundDecoration,
                    paddingStart = labelWidth,
                    pointRadius = startPadding,
                )

                if (xAxisData.drawAxis) {
                    drawXAxis(
                        canvasHeight = graphMaxHeight + xAxisExtraPadding,
                        canvasWidth = labelWidth * 2 + graphMaxWidth,
                        paddingStart = 0f,
                        xAxisColor = xAxisData.axisLineColor,
                    )
                }

                if (yAxisData.drawAxis) {
                    drawYAxis(
                        canvasHeight = graphMaxHeight,
                        paddingStart = labelWidth,
                        yAxisColor = yAxisData.axisLineColor,
                    )
                }

                drawXLabels(
                    canvasHeight = graphMaxHeight + xAxisExtraPadding + xAxisLineSize,
                    canvasWidth = graphMaxWidth,
                    paddingStart = labelWidth, // includes left label width
                    maxXValue = maxXValue,
                    xTickStep = xAxisData.tickStep,
                    measureLabels = xLabels,
                )

                // now we need to draw all the yTicks
                drawYLabels(
                    canvasHeight = graphMaxHeight,
                    verticalPadding = yLabelVerticalPadding,
                    maxLog = maxYValue,
                    yLabelsMeasurements = labels,
                    yLabels = ticks,
                    skipFirst = xAxisData.extraPadding == 0.dp,
                )

                // The guideline is drawn after the points so the dashes stay visible over them.
                if (interactive) {
                    selectedValue?.let {
                        drawSelectedPointGuideline(
                            canvasHeight = graphMaxHeight + xAxisExtraPadding,
                            paddingStart = labelWidth,
                            selectedValue = it,
                            yAxisColor = NoomColor.grey2,
                            canvasWidth = graphMaxWidth,
                            maxXValue = maxXValue,
                        )
                    }
                }
            }
            // the popup shares the box with the canvas so it can be drawn over the graph
            if (interactive) {
                selectedValue?.let { item: ScatterPlotDataPoint ->
                    val offsetX = item.toOffset(maxXValue.toFloat(), graphMaxWidth, maxYValue, graphMaxHeight).x
                    // Both sizes are 0 until the popup has been laid out once. On that first pass
                    // the popup is placed unclamped at y 0, and it moves once onGloballyPositioned
                    // reports its size.
                    var popUpHeight: Float by remember { mutableFloatStateOf(0f) }
                    var popUpWidth: Float by remember { mutableFloatStateOf(0f) }
                    ScatterPopupView(
                        modifier = Modifier
                            .onGloballyPositioned {
                                popUpHeight = it.size.height.toFloat()
                                popUpWidth = it.size.width.toFloat()
                            }
                            .offset {
                                // If the popup would reach the chart's right edge, it is pinned so
                                // its right side sits one grid unit inside the chart. Example:
                                // chart 1000px, popup 300px, offsetX 800 gives 1100 >= 1000, so x
                                // = 1000 - 300 - gp(1). y lifts the popup by half its own height
                                // above the box top.
                                IntOffset(
                                    x = if (popUpWidth.toInt() + offsetX.toInt() >= chartSize.width) {
                                        // This has to happen after Popup width and yOffset positions are set.
                                        (chartSize.width - popUpWidth - 1.gp.toPx()).toInt()
                                    } else {
                                        offsetX.toInt()
                                    },
                                    y = 0 - popUpHeight.toInt() / 2,
                                )
                            }
                            .clickable {
                                // this will prevent the click from getting diverted to the detectTapGestures modifier
                                // on the canvas. We'll be able to click the popup without it disappearing under us.
                                selectedValue = null
                            },
                    ) {
                        popupContent?.invoke(item)
                    }
                }
            }
        }
        // The measured legend size feeds back into heightOfChart, so the canvas shrinks by the
        // legend's height.
        legend?.let { legendData ->
            Legend(
                inRangeColor = inRangeColor,
                outOfRangeColor = outOfRangeColor,
                backgroundColor = backgroundDecoration.color,
                data = legendData,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { coordinates ->
                        legendSize = coordinates.size
                    },
            )
        }
    }
}

@Composable
private fun Icon(
    iconSize: Dp,
    color: Color,
) {
    Canvas(modifier = Modifier.size(iconSize)) {
        drawCircle(color = color)
    }
}

@Composable
private fun LegendIcon(
    iconSize: Dp,
    color: Color,
) {
    Canvas(modifier = Modifier.size(iconSize)) {
        drawZebraLines(
            color = color,
            lineSpace = 1.dp,
            strokeWidth = 1.dp,
            topLeft = Offset(0f, 0f),
            bottomEnd = Offset(size.width, size.height),
        )
    }
}

@Composable
private fun Legend(
    inRangeColor: Color,
    outOfRangeColor: Color,
    backgroundColor: Color,
    data: LegendData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each legend item, with its icon and trailing spacer, appears only when its description
        // is non-null.
        data.inRangeDescription?.let { inRangeDescription ->
            Icon(12.dp, inRangeColor)
            Text(
                text = inRangeDescription,
                modifier = Modifier.padding(1.gp),
                color = MaterialTheme.colors.onSurface,
                style = NoomTypography.p4,
            )
            Spacer(Modifier.width(2.gp))
        }
        data.outOfRangeDescription?.let { outOfRangeDescription ->
            Icon(12.dp, outOfRangeColor)
            Text(
                text = outOfRangeDescription,
                modifier = Modifier.padding(1.gp),
                color = MaterialTheme.colors.onSurface,
                style = NoomTypography.p4,
            )
            Spacer(Modifier.width(2.gp))
        }
        data.backgroundRangeDescription?.let { backgroundRangeDescription ->
            LegendIcon(12.dp, backgroundColor)
            Text(
                text = backgroundRangeDescription,
                modifier = Modifier.padding(1.gp),
                color = MaterialTheme.colors.onSurface,
                style = NoomTypography.p4,
            )
            Spacer(Modifier.width(2.gp))
        }
    }
}

@Preview
@Composable
fun ScatterPlotPreview() {
    val logData = listOf(
        ScatterPlotDataPoint(x = 180f, y = 10f), // 3am, below range
        ScatterPlotDataPoint(x = 900f, y = 80f), // 3pm, in range
        ScatterPlotDataPoint(x = 1320f, y = 200f), // 10pm, out of range
        ScatterPlotDataPoint(x = 1380f, y = 250f), // 11pm, out of range
    )
    ThemedSurface {
        ScatterPlot(
            entries = logData,
            xAxisData = AxisData(
                tickStep = (DEFAULT_MAX_X_VALUE / 4),
                labelTextStyle = NoomTypography.p4.copy(color = MaterialTheme.colors.onSurface),
                valueFormatter = {
                    "${(it / 60).toInt()}"
                },
            ),
            yAxisData = AxisData(
                tickStep = 50,
                labelTextStyle = NoomTypography.p4.copy(color = MaterialTheme.colors.onSurface),
            ),
            modifier = Modifier.fillMaxWidth(),
            inRangeColor = MaterialTheme.colors.primary,
            outOfRangeColor = MaterialTheme.colors.secondary,
            backgroundDecoration = BackgroundDecoration(
                yTop = 70f,
                yBottom = 180f,
            ),
            startPadding = 0.dp,
        )
    }
}

@Preview
@Composable
fun ScatterPlotPreviewWeekly() {
    // make random data, one week of it, 5 per day, y between 0 and 250
    val dataPoints = mutableListOf<ScatterPlotDataPoint>()
    val oneWeekAgo = LocalDate.now().minusDays(6)
    val today = LocalDate.now()
    val daysOfWeek = (oneWeekAgo..today).asSequence().toList()
    val daysOfWeekLabels = daysOfWeek.map { it.format(DateTimeFormatter.ofPattern("EEE")) }
    // x is the day's index, and the x formatter turns a tick value back into that index to look up
    // the day's label.
    daysOfWeek.forEachIndexed { line, date ->
        repeat(5) {
            dataPoints.add(
                ScatterPlotDataPoint(x = line.toFloat(), y = Random.nextInt(0, 250).toFloat()),
            )
        }
    }
    ThemedSurface {
        ScatterPlot(
            entries = dataPoints,
            xAxisData = AxisData(
                tickStep = 1,
                maxAxisValue = 6,
                labelTextStyle = TextStyle(color = MaterialTheme.colors.onSurface, fontSize = 12.sp),
                drawAxis = true,
                valueFormatter = {
                    daysOfWeekLabels[it.toInt()]
                },
            ),

            yAxisData = AxisData(
                tickStep = 50,
                maxAxisValue = 250,
                labelTextStyle = TextStyle(color = MaterialTheme.colors.onSurface, fontSize = 12.sp),
            ),
            modifier = Modifier.fillMaxWidth(),
            backgroundDecoration = BackgroundDecoration(
                yTop = 70f,
                yBottom = 180f,
            ),
        )
    }
}

@Composable
fun ScatterPopupView(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes after the border, so the content is inset inside the rounded outline.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface, shape = RoundedCornerShape(1.gp))
            .border(1.dp, NoomColor.grey2, RoundedCornerShape(1.gp))
            .padding(1.gp),
        verticalArrangement = Arrangement.spacedBy(0.5.gp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Preview
@Composable
fun ScatterPlotPopupViewPreview() {
    ThemedSurface {
        ScatterPopupView {
            Text(text = "A", style = MaterialTheme.typography.caption)
            Text(text = "BigNumber", style = MaterialTheme.typography.h1)
            Text(text = "C", style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * When the condition holds, the lambda gets an empty Modifier and its result is appended with
 * then. When it is false, the receiver is returned unchanged.
 */
private inline fun Modifier.conditional(
    condition: Boolean,
    modifier: (Modifier) -> Modifier,
): Modifier = if (condition) then(modifier(Modifier)) else this

private fun DrawScope.drawBackgroundArea(
    startPosition: Float,
    endPosition: Float,
    canvasHeight: Float,
    maxYValue: Float,
    yTop: Float,
    yBottom: Float,
    backgroundColor: Color,
) {
    // Same value-to-pixel mapping as the points. Example: yTop 70 of 250 on a 500px plot gives y =
    // 360, and yBottom 180 gives y = 140.
    val topLeft = Offset(x = startPosition, y = canvasHeight - (yTop / maxYValue) * canvasHeight)
    val bottomRight = Offset(x = endPosition, y = canvasHeight - (yBottom / maxYValue) * canvasHeight)

    drawZebraLines(
        color = backgroundColor,
        lineSpace = 4.dp,
        strokeWidth = 1.dp,
        topLeft = topLeft,
        bottomEnd = bottomRight,
    )
}

private fun DrawScope.drawDataPoints(
    entries: List<ScatterPlotDataPoint>,
    canvasWidth: Float,
    canvasHeight: Float,
    maxYValue: Float,
    maxXValue: Int,
    pointInRangeColor: Color,
    pointOutOfRangeColor: Color,
    backgroundDecoration: BackgroundDecoration,
    paddingStart: Float,
    pointRadius: Dp,
) {
    // Entries with a null y are not drawn, but they can still be selected.
    entries.forEach { entry ->
        // let's draw a circle, where we map the y value to the canvasHeight
        // the maxYValue corresponds to canvas height.
        entry.y?.let { y: Float ->
            val xPos = (entry.x / maxXValue) * canvasWidth
            val yPos = (canvasHeight - (y / maxYValue) * canvasHeight)
            // A point gets the in-range colour only when its y falls in the background
            // decoration's range.
            val pillColor = if (backgroundDecoration.toRange().contains(y)) {
                // inside
                pointInRangeColor
            } else {
                // outside
                pointOutOfRangeColor
            }
            drawCircle(
                color = pillColor,
                radius = pointRadius.toPx(),
                center = Offset(paddingStart + xPos, yPos),
            )
        }
    }
}

private fun DrawScope.drawSelectedPointGuideline(
    canvasHeight: Float,
    paddingStart: Float,
    selectedValue: ScatterPlotDataPoint,
    yAxisColor: Color,
    canvasWidth: Float,
    maxXValue: Int,
) {
    val legendBottom = Offset(
        x = paddingStart + (selectedValue.x / maxXValue) * canvasWidth,
        y = canvasHeight,
    )
    val legendTop = Offset(x = legendBottom.x, y = 0f)
    drawLine(
        color = yAxisColor,
        start = legendTop,
        end = legendBottom,
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(DASHED_LINE_INTERVALS, 0f),
    )
}

private fun DrawScope.drawXAxis(
    canvasHeight: Float,
    canvasWidth: Float,
    paddingStart: Float,
    xAxisColor: Color,
) {
    // Draw a line across the canvas width, with a padding on the left hand size equal to the space
    // given to the left side labels.
    drawLine(
        color = xAxisColor,
        start = Offset(x = paddingStart, y = canvasHeight),
        end = Offset(x = paddingStart + canvasWidth, y = canvasHeight),
        strokeWidth = 1.dp.toPx(),
    )
}

private fun DrawScope.drawXLabels(
    canvasHeight: Float,
    canvasWidth: Float,
    xTickStep: Int,
    maxXValue: Int,
    paddingStart: Float,
    measureLabels: Map<Int, TextLayoutResult>,
) {
    // delta is pixels per x unit. Example: 320px over 1440 gives about 0.22px, so the tick at 360
    // lands 80px into the plot. The label is centred on the tick and starts half its height below
    // canvasHeight.
    val delta = canvasWidth / maxXValue
    for (i in 0..maxXValue step xTickStep) {
        // Labels are looked up by tick value. The first tick with no measurement stops the whole
        // loop, so later ticks are not drawn either.
        val measuredLabels = measureLabels[i] ?: return
        drawText(
            measuredLabels,
            topLeft = Offset(
                x = paddingStart + (i * delta - measuredLabels.size.width / 2),
                y = canvasHeight + measuredLabels.size.height / 2,
            ),
        )
    }
}

private fun DrawScope.drawYAxis(
    canvasHeight: Float,
    paddingStart: Float,
    yAxisColor: Color,
) {
    // draw a line at a padding which is equivalent to the space given to the left hand side
    // value.
    drawLine(
        color = yAxisColor,
        start = Offset(x = paddingStart, y = 0f),
        end = Offset(x = paddingStart, y = canvasHeight),
        strokeWidth = 1.dp.toPx(),
    )
}

private fun DrawScope.drawYLabels(
    canvasHeight: Float,
    verticalPadding: Dp,
    maxLog: Float,
    yLabelsMeasurements: List<TextLayoutResult>,
    yLabels: List<Int>,
    skipFirst: Boolean,
) {
    // Value v maps to canvasHeight - v / maxLog * canvasHeight. Example: 50 of 250 on 500px gives
    // y = 400, and 0 falls on the bottom edge.
    val labelCoordinates = yLabels.map { log ->
        // map the log value to the height of the canvas
        canvasHeight - ((log / maxLog) * canvasHeight)
    }
    yLabelsMeasurements.forEachIndexed { index: Int, textLayoutResult: TextLayoutResult ->
        if (skipFirst && index == 0) {
            return@forEachIndexed
        }
        // offset it by half the text size to show the middle of the label
        drawText(
            textLayoutResult,
            topLeft = Offset(
                x = 0f, // edge of the label canvas area, if we overflow it gets cut off for some reason
                y = labelCoordinates[index] - verticalPadding.toPx(),
            ),
        )
    }
}

fun DrawScope.drawZebraLines(
    color: Color,
    lineSpace: Dp = 8.dp,
    strokeWidth: Dp = 4.dp,
    topLeft: Offset,
    bottomEnd: Offset,
) {
    // all our zebras are located from the topLeft corner that we were passed. So
    // we can start 0,0 to 0, canvas.height
    val totalStripeSize = lineSpace + strokeWidth
    // The stripe period is lineSpace + strokeWidth. Example: 4dp + 1dp at density 2 is 10px, so a
    // 300px scope gives 30 stripes, placed from -10px up to 300px.
    val numberOfStripes = ceil(size.width / totalStripeSize.toPx()).toInt()

    // lines need to be drawn outside of the graph so that under a 45deg rotation
    // starting point those are located at the margin of the graph.

    val gap = sqrt(size.height.pow(2) + size.width.pow(2))
    val yTopStart = center.y - gap / 2.0f
    val yBottomStart = center.y + gap / 2.0f
    // The stripes are laid out over the whole DrawScope and rotated. The clip then keeps only the
    // requested rectangle.
    clipRect(topLeft.x, topLeft.y, bottomEnd.x, bottomEnd.y, ClipOp.Intersect) {
        rotate(ROTATION_DEGREES, pivot = Offset(center.x, center.y)) {
            // we'll immediately do a rotation so take that into account.
            val positionsInPx = (-1..numberOfStripes).map { index ->
                (index * totalStripeSize.toPx())
            }
            positionsInPx.forEach { lineXStart: Float ->
                // this is the x axis start position for the stripe
                drawLine(
                    color = color,
                    start = Offset(x = lineXStart, y = yTopStart),
                    end = Offset(x = lineXStart, y = yBottomStart),
                    strokeWidth = strokeWidth.toPx(),
                )
            }
        }
    }
}

/**
 * This is a linear scan that compares only x. The strict < keeps the first point when two points
 * tie, points with a null y can still be chosen, and an empty list returns null.
 */
fun findClosestData(
    x: Float,
    data: List<ScatterPlotDataPoint>,
): ScatterPlotDataPoint? {
    var closest: ScatterPlotDataPoint? = null
    var smallestDiff = Float.MAX_VALUE

    for (point in data) {
        val timeDiff = abs(point.x - x)

        if (timeDiff < smallestDiff) {
            smallestDiff = timeDiff
            closest = point
        }
    }
    return closest
}

/**
 * The result is in plot coordinates, without the left gutter. A null y is treated as 0, which is
 * the plot bottom.
 */
fun ScatterPlotDataPoint.toOffset(
    maxXValue: Float,
    canvasWidth: Float,
    maxYValue: Float,
    canvasHeight: Float,
): Offset {
    return Offset(
        x = (x / maxXValue) * canvasWidth,
        y = canvasHeight - ((y ?: 0f) / maxYValue) * canvasHeight,
    )
}

/**
 * This reverses the x mapping. Example: a tap 160px into a 320px plot with maxXValue 1440 gives
 * 720. A tap left of the gutter gives a negative value, so it picks the point with the smallest x.
 * The y of the tap is ignored.
 */
private fun updateSelectedValue(
    startingOffsetToTap: Offset,
    graphMaxWidth: Float,
    maxXValue: Int,
    entries: List<ScatterPlotDataPoint>,
): ScatterPlotDataPoint? {
    // map the x coordinate of the tap onto the value range of the horizontal axis
    val tapAsActualTime: Float = (startingOffsetToTap.x / graphMaxWidth) * maxXValue
    // find the point closest to that value
    return findClosestData(tapAsActualTime, entries)
}

/**
 * This is the straight-line Euclidean distance between the two offsets.
 */
fun Offset.distanceTo(other: Offset): Float {
    val xDiff = this.x - other.x
    val yDiff = this.y - other.y
    return sqrt(xDiff.pow(2) + yDiff.pow(2))
}
