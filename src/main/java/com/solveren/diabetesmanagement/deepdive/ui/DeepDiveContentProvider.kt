/*
 * Supplies sample overview states for Compose previews of the deep dive screen through the values
 * sequence of PreviewParameterProvider. Two base Content objects share a randomly generated
 * monthly scatter plot: one is in range and one is out of range. Each week variant copies a base
 * and swaps in a seven-day scatter plot and its own subtitle. Points come from items, and x-axis
 * labels are built from LocalDate.now(), so data and dates change between runs and between reads
 * of values.
 */
package com.solveren.diabetesmanagement.deepdive.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.solveren.diabetesmanagement.deepdive.NavigationAction
import com.solveren.diabetesmanagement.deepdive.state.Content
import com.solveren.diabetesmanagement.deepdive.state.DeepDiveViewState
import com.solveren.diabetesmanagement.deepdive.state.PieViewState
import com.solveren.diabetesmanagement.deepdive.state.ScatterPlotViewState
import com.solveren.graphing.pie.PieData
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlin.ranges.IntRange

/**
 * Preview data for deep dive overview content
 */
internal class DeepDiveContentProvider : PreviewParameterProvider<DeepDiveViewState.OverviewContent> {

    /**
     * Pattern "dd" prints the two-digit day of the month, so month labels read like "05" or "28".
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("dd")
    /**
     * Five "c" letters give the narrow stand-alone day-of-week form, usually one letter per day,
     * which suits the seven ticks of a week chart.
     */
    private val weekFormatter = DateTimeFormatter.ofPattern("ccccc")

    /**
     * This is built once per provider instance, so both month entries and every copy made from it
     * share the same 900 random points (30 days times 30 points per day). The pie splits 72 and
     * 28, which sum to 100 and match the 72% in the subtitle and mainText.
     */
    private val baseInRangeContent = Content(
        glucoseGoalRange = IntRange(70, 180),
        null,
        title = StringValue.of("Way to go!"),
        subtitle = StringValue.of("72% of your blood glucose logs were in range this month."),
        scatterPlotViewState = items(30).let { points ->
            ScatterPlotViewState(
                dataPointList = points,
                xAxisLabelsMap = points.associate {
                    // Day x counts forward from 30 days ago, so x = 0 is today minus 30 and x = 29
                    // (the maxXValue) is yesterday. Each x occurs 30 times in points, and
                    // associate keeps one entry per x because every repeat carries the same label.
                    val month = LocalDate.now().minusDays(30).plusDays(it.x.toLong())
                    // Keys keep the Float x of each point, while toLong drops any fraction. With
                    // the whole-number x values from items, this gives one label per day, so x =
                    // 3.0 maps to the day three days after the start.
                    it.x to month.format(monthFormatter)
                },
                emptyMap(),
                dataPointSize = 2.dp,
                maxXValue = 29,
                xTickStep = 5,
                maxYValue = 250,
                yTickStep = 50,
                null
            )
        },
        pieViewState = PieViewState(
            pieData = listOf(
                PieData(value = 72, color = NoomColor.sky),
                PieData(value = 28, color = NoomColor.tarocco)
            ),
            mainText = "72%"
        ),
        emptyList(),
        false
    )

    /**
     * copy keeps the goal range, the scatter plot and the other fields of the in-range base, and
     * changes only the texts and the pie, whose slices swap so sky holds 28 and tarocco 72.
     */
    private val baseOutOfRangeContent = baseInRangeContent.copy(
        title = StringValue.of("Out of range!"),
        subtitle = StringValue.of(
            "28% of your blood glucose logs this month were in a healthy range (70-180mg/dL). " +
                "Working up to 70% in range can help you best manage your diabetes."
        ),
        pieViewState = PieViewState(
            pieData = listOf(
                PieData(value = 28, color = NoomColor.sky),
                PieData(value = 72, color = NoomColor.tarocco)
            ),
            mainText = "28%"
        )
    )

    /**
     * The getter builds a fresh sequence on every read, so week entries call items again and get
     * new random points, while the month entries reuse the base content. The month entries pass 0
     * as the first argument and the week entries pass 2.
     */
    override val values: Sequence<DeepDiveViewState.OverviewContent>
        get() = sequenceOf(
            // Month in range
            DeepDiveViewState.OverviewContent(
                0,
                selectedTimeframe = StringValue.of("11/17 - 12/16"),
                canScrollForward = false,
                hasAddLogsButton = false,
                navigation = NavigationAction.None,
                content = baseInRangeContent,
                null
            ),
            // Month out of range
            DeepDiveViewState.OverviewContent(
                0,
                selectedTimeframe = StringValue.of("11/17 - 12/16"),
                canScrollForward = false,
                hasAddLogsButton = false,
                navigation = NavigationAction.None,
                content = baseOutOfRangeContent,
                null
            ),
            // Week in range
            DeepDiveViewState.OverviewContent(
                2,
                selectedTimeframe = StringValue.of("12/10 - 12/16"),
                // linking to week will result in no filter buttons being shown
                canScrollForward = false,
                hasAddLogsButton = false,
                navigation = NavigationAction.None,
                content = baseInRangeContent.let {
                    // Only the subtitle changes here, so the title stays "Way to go!" and the pie
                    // stays at 72%.
                    val contentMessage = StringValue.of("Over 70% of your blood glucose logs were in range this week.")
                    // Seven days with 30 points each gives 210 points.
                    val xAxisItems = items(7)
                    val xAxisDisplayValues = xAxisItems.associate {
                        // x = 0 is today minus 7, and x = 6, the maxXValue set below, is
                        // yesterday.
                        val month = LocalDate.now().minusDays(7).plusDays(it.x.toLong())
                        it.x to month.format(weekFormatter)
                    }
                    // copy keeps dataPointSize, maxYValue 250 and yTickStep 50 from the month plot
                    // and narrows the x axis to seven ticks, one per day.
                    val scatterPlotViewState = baseInRangeContent.scatterPlotViewState.copy(
                        dataPointList = xAxisItems,
                        xAxisLabelsMap = xAxisDisplayValues,
                        xTickStep = 1,
                        maxXValue = 6
                    )
                    it.copy(
                        subtitle = contentMessage,
                        scatterPlotViewState = scatterPlotViewState
                    )
                },
                null
            ),
            // Week Out of Range
            DeepDiveViewState.OverviewContent(
                2,
                selectedTimeframe = StringValue.of("12/10 - 12/16"),
                // linking to week will result in no filter buttons being shown
                canScrollForward = false,
                hasAddLogsButton = false,
                navigation = NavigationAction.None,
                content = baseOutOfRangeContent.let {
                    // The title and pie come from the out-of-range base, so this entry shows "Out
                    // of range!" with 28%.
                    val contentMessage = StringValue.of("28% of your blood glucose logs this week were in a healthy range (70-180mg/dL). Working up to 70% in range can help you best manage your diabetes.")
                    val xAxisItems = items(7)
                    val xAxisDisplayValues = xAxisItems.associate {
                        val month = LocalDate.now().minusDays(7).plusDays(it.x.toLong())
                        it.x to month.format(weekFormatter)
                    }
                    // This is the same scatter plot object that the out-of-range base holds,
                    // because its copy left that field alone, so either base gives the same axis
                    // settings.
                    val scatterPlotViewState = baseInRangeContent.scatterPlotViewState.copy(
                        dataPointList = xAxisItems,
                        xAxisLabelsMap = xAxisDisplayValues,
                        xTickStep = 1,
                        maxXValue = 6
                    )
                    it.copy(
                        subtitle = contentMessage,
                        scatterPlotViewState = scatterPlotViewState
                    )
                },
                null
            ),

            DeepDiveViewState.OverviewContent(
                2,
                selectedTimeframe = StringValue.of("12/10 - 12/16"),
                // linking to week will result in no filter buttons being shown
                canScrollForward = false,
                hasAddLogsButton = false,
                navigation = NavigationAction.None,
                content = baseOutOfRangeContent.let {
                    // This is built the same way as the entry above, but items runs again, so its
                    // 210 points are drawn separately.
                    val contentMessage = StringValue.of("28% of your blood glucose logs this week were in a healthy range (70-180mg/dL). Working up to 70% in range can help you best manage your diabetes.")
                    val xAxisItems = items(7)
                    val xAxisDisplayValues = xAxisItems.associate {
                        val month = LocalDate.now().minusDays(7).plusDays(it.x.toLong())
                        it.x to month.format(weekFormatter)
                    }
                    val scatterPlotViewState = baseInRangeContent.scatterPlotViewState.copy(
                        dataPointList = xAxisItems,
                        xAxisLabelsMap = xAxisDisplayValues,
                        xTickStep = 1,
                        maxXValue = 6
                    )
                    it.copy(
                        subtitle = contentMessage,
                        scatterPlotViewState = scatterPlotViewState
                    )
                },
                null
            )
        )

    /**
     * Generates points within range [0, 250) that are not sequential
     */
    fun items(xItems: Int): List<ScatterPlotDataPoint> {
        // Points are grouped by x: all 30 for x = 0 come first, then those for x = 1, and so on.
        // So items(7) returns 210 points, and an xItems of zero or less returns an empty list.
        return (0 until xItems).map { x ->
            (0 until 30).map {
                // The upper bound of nextInt is exclusive, so y runs from 0 to 249, just under the
                // charts' maxYValue of 250; return@map returns from the inner lambda only.
                return@map ScatterPlotDataPoint(x = x.toFloat(), y = Random.nextInt(0, 250).toFloat())
            }
        }.flatten()
    }
}
