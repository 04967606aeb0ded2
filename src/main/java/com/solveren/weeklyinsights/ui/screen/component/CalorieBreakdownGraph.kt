/*
 * Draws a chart of one bar per day, with each bar stacked from the bottom in green, yellow and
 * orange calorie shares over a shaded zone band, axis lines and a row of day initials, and places
 * a label beside the chart. CalorieBreakdownGraph gives most of the row to GraphArea and the rest
 * to the label. GraphArea measures its own width after layout and stores a bar width and a gap in
 * remembered state. That measurement triggers a recomposition in which GraphBars and Days use the
 * same two values, so each day label sits under its bar. Before the first measurement both values
 * are 0.dp.
 */
package com.solveren.weeklyinsights.ui.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.CalorieInsight.CalorieBreakdownInsight.DailyCalorieInsight

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Fraction of the row width that the chart takes; the label gets the rest through its weight.
 */
private const val GRAPH_COLUMN_WEIGHT = 0.8f
/**
 * Each bar's full height stands for the larger of its total or 1.25 times the budget, so an
 * on-budget day fills 80% of the height.
 */
private const val MAX_CALORIES_FACTOR = 1.25f
/**
 * The label's vertical center is placed at this fraction of its box height.
 */
private const val WLZ_PLACING_PERCENT = 0.28f
/**
 * Percentages from getPercentages are divided by this to get a fraction of the drawable height.
 */
private const val HUNDRED_PERCENT = 100f

/**
 * Graph with daily columns for the breakdown of calories in Greens / Yellows / Oranges.
 */
@Composable fun CalorieBreakdownGraph(
    modifier: Modifier = Modifier,
    dailyCalorieInsights: List<DailyCalorieInsight>
) { Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        GraphArea(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(GRAPH_COLUMN_WEIGHT),
            list = dailyCalorieInsights
        )
        // The weight makes the label take whatever width the chart leaves over.
        WeightLossZoneMessage(modifier = Modifier
            .weight(1f)
            .fillMaxWidth())
    }
}


/*************************************** PRIVATE UTILS ****************************************/
@Composable
private fun GraphArea(
    modifier: Modifier,
    list: List<DailyCalorieInsight>
) {
    val bottomRectHeight = remember { mutableStateOf(0.dp) }
    // Set from the measured width in onGloballyPositioned, so it is 0.dp on the first composition.
    val columnWidth = remember { mutableStateOf(0.dp) }
    val guiderWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    coordinates.size.width.also {
                        // The box width is split into list.size * 2 slots, so the bar width is
                        // about half of each day's share; for example, 280dp over 7 days gives
                        // 20dp plus .5.gp.
                        columnWidth.value = with(density) { it.toDp() } / (list.size * 2) + .5.gp
                        // The gap is kept 1.gp narrower than the bar, so bars and gaps together
                        // still fit the measured width.
                        guiderWidth.value = columnWidth.value - 1.gp
                    }
                },
        ) {
            // The bars get the same width and spacing that Days gets below, which keeps them in
            // line with the labels.
            Graph(
                modifier = Modifier.fillMaxSize(),
                list = list,
                width = columnWidth.value,
                spacing = guiderWidth.value
            )
        }
        // Days sits under the weighted graph box, so the graph takes all the height that the label
        // row leaves.
        Days(
            modifier = Modifier
                .padding(top = .5.gp)
                .wrapContentHeight()
                .onGloballyPositioned { coordinates ->
                    coordinates.size.height.also {
                        bottomRectHeight.value = with(density) { it.toDp() }
                    }
                },
            dates = list.map { it.date },
            width = columnWidth.value,
            spacing = guiderWidth.value
        )
    }
}

@Composable
private fun Graph(
    modifier: Modifier = Modifier,
    list: List<DailyCalorieInsight>,
    width: Dp,
    spacing: Dp,
) {
    Box(modifier = modifier) {
        WeightLossZoneArea(modifier = Modifier.fillMaxSize())
        GraphAxis(modifier = Modifier.fillMaxSize())
        // The 1dp end and bottom padding keep the bars off the two 1dp axis lines drawn by
        // GraphAxis.
        GraphBars(
            modifier = Modifier
                .padding(end = 1.dp, bottom = 1.dp)
                .fillMaxSize(),
            width = width,
            spacing = spacing,
            list = list
        )
    }
}

/**
 * Lays out a half gap, then each bar with a full gap between bars, then a half gap. The total
 * width is n * (width + spacing), which matches Days exactly.
 */
@Composable
private fun GraphBars(
    modifier: Modifier = Modifier,
    width: Dp,
    spacing: Dp,
    list: List<DailyCalorieInsight>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier
            .width(spacing / 2)
            .fillMaxHeight())
        list.forEachIndexed { index, element ->
            GraphBar(
                modifier = Modifier
                    .width(width)
                    .fillMaxHeight(),
                insight = element
            )
            // No gap after the last bar, because the trailing half gap closes the row.
            if (index != list.lastIndex) {
                Spacer(modifier = Modifier
                    .width(spacing)
                    .fillMaxHeight())
            }
        }
        Spacer(modifier = Modifier
            .width(spacing / 2)
            .fillMaxHeight())
    }
}

/**
 * Mirrors the spacer pattern of GraphBars, with the same width and spacing, so each centered
 * letter lines up with its bar.
 */
@Composable
private fun Days(
    modifier: Modifier = Modifier,
    dates: List<LocalDate>,
    width: Dp,
    spacing: Dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(spacing / 2))
        val defLocale = Locale.getDefault()
        dates.forEachIndexed { index, element ->
            val dayOfWeek = element.dayOfWeek.getDisplayName(TextStyle.NARROW, defLocale)
            Text(
                text = dayOfWeek,
                modifier = Modifier
                    .width(width)
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = NoomTypography.title.copy(color = NoomColor.grey3)
            )
            if (index != dates.lastIndex) {
                Spacer(modifier = Modifier.width(spacing))
            }
        }
        Spacer(modifier = Modifier.width(spacing / 2))
    }
}

/**
 * Draws the shaded band behind the bars: a blank spacer on top, then the gradient box, then a
 * weighted spacer that takes the remaining height.
 */
@Composable
private fun WeightLossZoneArea(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.2f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.4f)
                .background(brush = Brush.verticalGradient(
                    0f to Color(0xFFF4F4F4),
                    0.047f to NoomColor.sky,
                    0.411f to NoomColor.sky,
                    0.938f to NoomColor.mint,
                    1f to Color(0xFFF4F4F4)
                ))
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))
    }
}

@Composable
private fun WeightLossZoneMessage(modifier: Modifier) {
    Box(modifier = modifier){
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 1.gp)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The layout claims the full incoming height, so y can be computed from the
                    // box height and not from the text's own height.
                    layout(
                        width = constraints.maxWidth,
                        height = constraints.maxHeight
                    ) {
                        // Subtracting half the text height centers the text on the line at 28% of
                        // the height; for a 200px box and 20px text, y = 56 - 10 = 46.
                        val y = (constraints.maxHeight * (WLZ_PLACING_PERCENT) - placeable.height / 2).toInt()

                        placeable.placeRelative(
                            x = 0,
                            y = y)
                    }
                },
            text = stringResource(R.string.weekly_insights_wlz),
            style = NoomTypography.label.copy(color = NoomColor.grey3))
    }
}

/**
 * Draws a 1dp line along the bottom edge and a 1dp line up the right edge.
 */
@Composable
private fun GraphAxis(
    modifier: Modifier = Modifier
){
    Box(modifier = modifier){
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(NoomColor.grey1)
            .align(Alignment.BottomStart))
        Box(modifier = Modifier
            .fillMaxHeight()
            .width(1.dp)
            .background(NoomColor.grey1)
            .align(Alignment.BottomEnd))
    }
}

@Composable
@Suppress("MagicNumber")
private fun GraphBar(
    modifier: Modifier,
    insight: DailyCalorieInsight
) {

    val compositions = insight.calorieColorComposition
    // A day without a breakdown still takes up its width slot, so the bars after it stay aligned.
    if (compositions == null) {
        Box(modifier = modifier)
    } else {
        // For example, with a budget of 2000 kcal the scale is 2500, so a 2000 kcal total fills
        // 0.8 of the height; a 3000 kcal total sets the scale to itself and fills 1.0.
        val maxCalories = compositions.totalCalories[Energy.KiloCalories].coerceAtLeast(
            insight.calorieBudget[Energy.KiloCalories] * MAX_CALORIES_FACTOR)
        val percentages = compositions.getPercentages()
        val fillPercent = minOf(
            a = (compositions.totalCalories[Energy.KiloCalories] / maxCalories).toFloat(),
            b = 1f)

        Box(modifier) {
            Canvas(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fillPercent)
                .align(Alignment.BottomCenter)
            ) {
                // Paints the whole bar white first; the colored segments are then inset on top,
                // which leaves white borders at the sides.
                drawRect(color = NoomColor.white, size = size)

                val lineHeight = 2.dp.toPx()
                // Reserves one 2dp white separator for each nonzero color, so the segments share
                // only what is left over.
                val allStepsHeight = (if (percentages.green > 0) lineHeight else 0f) +
                        (if (percentages.yellow > 0) lineHeight else 0f) +
                        (if (percentages.orange > 0) lineHeight else 0f)

                val totalHeight = size.height - allStepsHeight

                // accumulatedY starts at the bottom of the bar and moves up after each segment and
                // each separator.
                with(
                    receiver = object {
                        var accumulatedY = size.height
                    },
                    block = {
                        listOf(
                            NoomColor.avocado to percentages.green,
                            NoomColor.yolk to percentages.yellow,
                            NoomColor.tarocco to percentages.orange
                        )
                            .filter { it.second > 0 }
                            .forEach { pair ->
                                val h = pair.second / HUNDRED_PERCENT * totalHeight
                                // Each segment is inset by lineHeight on the left and the right;
                                // its bottom edge sits at the current accumulatedY.
                                drawRect(
                                    color = pair.first,
                                    topLeft = Offset(x = lineHeight, y = accumulatedY - h),
                                    size = Size(width = size.width - lineHeight * 2, height = h)
                                )
                                accumulatedY -= h
                                drawRect(
                                    color = NoomColor.white,
                                    topLeft = Offset(x = 0f, y = accumulatedY - lineHeight),
                                    size = Size(width = size.width, height = lineHeight)
                                )
                                accumulatedY -= lineHeight
                            }
                    })
            }
        }
    }
}
