/*
 * Turns the deep-dive screen's data state into view states for the day, week and month blood
 * glucose overview pages. A loading state fills only the shared header fields; a loaded state also
 * builds one Content, picking per overview type the chart scale, the title and subtitle texts, the
 * icon and the pie. Header texts and icons branch on the header section variant (Data, LowData or
 * NoData) and on its in-range and current-period flags. Glucose goal bounds are passed in as a
 * range and fed into format arguments as its first and last values.
 */
package com.solveren.diabetesmanagement.deepdive.state

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.deepdive.OverviewHeaderSection
import com.solveren.diabetesmanagement.deepdive.isToday
import com.solveren.diabetesmanagement.deepdive.repo.OverviewItems
import com.solveren.diabetesmanagement.deepdive.toMonthRange
import com.solveren.diabetesmanagement.deepdive.toWeekRange
import com.solveren.diabetesmanagement.range.toViewState
import com.solveren.graphing.pie.PieData
import com.solveren.res.domain.StringValue
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compass.NoomColor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max

/**
 * Renders a time such as 7:05 PM as "7:05 PM"; used for exercise rows in the daily timeline.
 */
private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
/**
 * Month and day without leading zeros, so March 9 becomes "3/9"; used for single dates and for
 * both ends of week and month ranges.
 */
private val dayMonthFormatter = DateTimeFormatter.ofPattern("M/d")
/**
 * Whole used to derive the out-of-range pie slice as the remainder of the in-range percent.
 */
private const val PERCENTAGE = 100
/**
 * Lowest allowed top of the y axis, and also the top used when the plot has no points.
 */
private const val MAX_Y_VALUE = 250
/**
 * The day chart's x axis runs over minutes of the day, up to DAY_MAX_X_VALUE.
 */
private const val DAY_X_TICK_STEP = 6 * 60 // Every 6 hours
private const val WEEK_X_TICK_STEP = 1 // Every day
private const val MONTH_X_TICK_STEP = 1 // Every day
private const val Y_TICK_STEP = 50
private const val DAY_MAX_X_VALUE = 24 * 60
/**
 * Largest x value for the week chart; with a step of 1, ticks fall on each whole value up to it.
 */
private const val WEEK_MAX_X_VALUE = 6
private const val MONTH_MAX_X_VALUE = 30
/**
 * Point radius in dp for day and week plots; the month plot uses DATA_POINT_RADIUS_MONTH instead.
 */
private const val DATA_POINT_RADIUS = 4
private const val DATA_POINT_RADIUS_MONTH = 2

/**
 * Inside each branch `this` is smart-cast, so the call resolves to the Loading or Loaded overload
 * rather than recursing into this function.
 */
internal fun DataState.toViewState(): DeepDiveViewState = when (this) {
    is DataState.Loading -> toViewState()
    is DataState.Loaded -> toViewState()
}

/**
 * Computes page, timeframe label, forward-scroll flag and add-logs button the same way as the
 * loaded overload, so these header values match before and after loading finishes.
 */
internal fun DataState.Loading.toViewState(): DeepDiveViewState = DeepDiveViewState.Loading(
    currentPage = overviewType.index,
    selectedTimeframe = queryDate.toViewState(overviewType),
    canScrollForward = queryDate.isForwardEnabled(),
    hasAddLogsButton = overviewType == BloodGlucoseOverviewType.DAY,
)

internal fun DataState.Loaded.toViewState(): DeepDiveViewState {

    // Only the DAY branch fills the timeline list and uses dailyViewIcon, which also gives an icon
    // for LowData; WEEK and MONTH always pass an empty list with showDailyOverview false.
    val content = when (overviewType) {
        BloodGlucoseOverviewType.DAY -> Content(
            glucoseGoalRange = glucoseGoalRange,
            isInRangeIcon = headerSection.dailyViewIcon(),
            title = headerSection.dayOverviewTitle(),
            subtitle = headerSection.dayOverviewSubtitle(glucoseGoalRange),
            scatterPlotViewState = scatterPlotState.toViewState(
                maxXValue = DAY_MAX_X_VALUE,
                xTickStep = DAY_X_TICK_STEP,
                yTickStep = Y_TICK_STEP,
                dataPointSize = DATA_POINT_RADIUS.dp,
            ),
            pieViewState = headerSection.toPieViewState(),
            dailyOverviewData = timelineData.map { item ->
                item.toViewState()
            },
            showDailyOverview = timelineData.isNotEmpty(),
        )

        // Uses rangeDataIcon, so an icon appears only for a Data section that is out of range.
        BloodGlucoseOverviewType.WEEK -> Content(
            glucoseGoalRange = glucoseGoalRange,
            isInRangeIcon = headerSection.rangeDataIcon(),
            title = headerSection.weekOverviewTitle(),
            subtitle = headerSection.weekOverviewSubtitle(glucoseGoalRange),
            scatterPlotViewState = scatterPlotState.toViewState(
                maxXValue = WEEK_MAX_X_VALUE,
                xTickStep = WEEK_X_TICK_STEP,
                yTickStep = Y_TICK_STEP,
                dataPointSize = DATA_POINT_RADIUS.dp,
            ),
            pieViewState = headerSection.toPieViewState(),
            dailyOverviewData = emptyList(),
            showDailyOverview = false,
        )

        // Same shape as WEEK, but with month texts, a wider x axis and the smaller point radius.
        BloodGlucoseOverviewType.MONTH -> Content(
            glucoseGoalRange = glucoseGoalRange,
            isInRangeIcon = headerSection.rangeDataIcon(),
            title = headerSection.monthOverviewTitle(),
            subtitle = headerSection.monthOverviewSubtitle(glucoseGoalRange),
            scatterPlotViewState = scatterPlotState.toViewState(
                maxXValue = MONTH_MAX_X_VALUE,
                xTickStep = MONTH_X_TICK_STEP,
                yTickStep = Y_TICK_STEP,
                dataPointSize = DATA_POINT_RADIUS_MONTH.dp,
            ),
            pieViewState = headerSection.toPieViewState(),
            dailyOverviewData = emptyList(),
            showDailyOverview = false,
        )
    }
    // glucoseRangeViewState is null whenever glucoseRangeState is null.
    return DeepDiveViewState.OverviewContent(
        currentPage = overviewType.index,
        selectedTimeframe = queryDate.toViewState(overviewType),
        canScrollForward = queryDate.isForwardEnabled(),
        hasAddLogsButton = overviewType == BloodGlucoseOverviewType.DAY,
        navigation = navigation,
        content = content,
        glucoseRangeViewState = glucoseRangeState?.toViewState(),
    )
}

/**
 * A when expression with no else branch, so every TimeSlot variant needs its own string resource
 * here or the code will not compile.
 */
private fun TimeSlot.toViewState(): Int = when (this) {
    TimeSlot.SnackTimeSlot.AfternoonSnack -> R.string.afternoon_snack
    TimeSlot.SnackTimeSlot.EveningSnack -> R.string.evening_snack
    TimeSlot.SnackTimeSlot.MorningSnack -> R.string.morning_snack
    TimeSlot.MealTimeSlot.Breakfast -> R.string.breakfast
    TimeSlot.MealTimeSlot.Dinner -> R.string.dinner
    TimeSlot.MealTimeSlot.Lunch -> R.string.lunch
}

/**
 * Exercise rows show their time as the title and fill the description from subtitle and whole
 * minutes; inWholeMinutes truncates, so 90 seconds shows as 1. Food rows use the time-slot label
 * as title.
 */
private fun OverviewItems.toViewState(): DailyOverviewViewState = when (this) {
    is OverviewItems.ExerciseItem -> DailyOverviewViewState(
        title = StringValue.of(title.format(timeFormatter)),
        description = StringValue.of(
            R.string.exercise_type_and_duration,
            *arrayOf(
                StringValue.of(subtitle),
                duration.inWholeMinutes,
            ),
        ),
    )

    is OverviewItems.FoodItem -> DailyOverviewViewState(
        title = StringValue.of(title.toViewState()),
        description = StringValue.of(subtitle),
    )
}

/**
 * Only DAY can return the "today" resource; WEEK and MONTH always give a start–end range text.
 */
private fun LocalDate.toViewState(overviewType: BloodGlucoseOverviewType): StringValue =
    when (overviewType) {
        BloodGlucoseOverviewType.DAY -> formatToString()
        BloodGlucoseOverviewType.WEEK -> StringValue.of(formatWeekToString())
        BloodGlucoseOverviewType.MONTH -> StringValue.of(formatMonthToString())
    }

/**
 * Both ends of toWeekRange() use the M/d pattern, giving text such as "3/9 - 3/15".
 */
fun LocalDate.formatWeekToString(): String {
    val range = toWeekRange()
    return "${range.start.format(dayMonthFormatter)} - ${range.endInclusive.format(dayMonthFormatter)}"
}

/**
 * Same format over toMonthRange(), for example "3/1 - 3/31" for a March date.
 */
private fun LocalDate.formatMonthToString(): String {
    val range = toMonthRange()
    return "${range.start.format(dayMonthFormatter)} - ${range.endInclusive.format(dayMonthFormatter)}"
}

/**
 * Returns the today resource for the current date, otherwise plain M/d text.
 */
fun LocalDate.formatToString(): StringValue =
    if (isToday()) StringValue.of(R.string.today) else StringValue.of(format(dayMonthFormatter))

/**
 * True only for dates strictly before the current system date, so a query on today or a later day
 * cannot move forward.
 */
private fun LocalDate.isForwardEnabled(): Boolean = isBefore(LocalDate.now())

/**
 * The alert's actionUrl becomes the interstitial's articleUrl; title and subtitle pass through
 * unchanged.
 */
fun OutOfRangeAlert.toViewState(): DiabetesInterstitialViewState = DiabetesInterstitialViewState(
    title = title,
    subtitle = subtitle,
    articleUrl = actionUrl,
)

/**
 * Data delegates to rangeDataIcon, so in-range Data gets no icon, while LowData always gets either
 * the in-range or the out-of-range icon.
 */
private fun OverviewHeaderSection.dailyViewIcon(): Int? = when (this) {
    is OverviewHeaderSection.Data -> rangeDataIcon()
    is OverviewHeaderSection.LowData ->
        if (isInRange) {
            R.drawable.ic_in_range
        } else {
            R.drawable.ic_out_of_range
        }

    is OverviewHeaderSection.NoData -> null
}

/**
 * Returns a drawable only for an out-of-range Data section; in-range Data, LowData and NoData all
 * give null.
 */
private fun OverviewHeaderSection.rangeDataIcon(): Int? = when (this) {
    is OverviewHeaderSection.Data ->
        if (!isInRange) {
            R.drawable.ic_out_of_range
        } else {
            null
        }

    else -> null
}

/**
 * Only a Data section gets a pie; every other variant yields null. For inRangePercent 72 the
 * slices are 72 and 28 and the center text is "72%".
 */
private fun OverviewHeaderSection.toPieViewState(): PieViewState? = (this as? OverviewHeaderSection.Data)?.let { data ->
    val first = data.inRangePercent
    val second = PERCENTAGE - data.inRangePercent
    val values = listOf(
        PieData(
            value = first,
            color = NoomColor.Stream,
        ),
        PieData(
            value = second,
            color = NoomColor.Tarocco,
        ),
    )
    PieViewState(
        pieData = values,
        mainText = "$first%",
    )
}

/**
 * Lists and maps pass through as they are. The y top is the largest y value, but never below
 * MAX_Y_VALUE: a highest point of 310 gives 310, a highest of 180 gives 250, and no points gives
 * 250.
 */
fun ScatterPlotState.toViewState(
    maxXValue: Int,
    xTickStep: Int,
    yTickStep: Int,
    dataPointSize: Dp,
): ScatterPlotViewState = ScatterPlotViewState(
    dataPointList = dataPointList,
    xAxisLabelsMap = xAxisLabelsMap,
    dataPointToPopupMap = tooltipLabelsMap,
    maxXValue = maxXValue,
    xTickStep = xTickStep,
    // Points without a y value count as 0; the axis never goes below MAX_Y_VALUE
    maxYValue = max(dataPointList.maxOfOrNull { it.y?.toInt() ?: 0 } ?: MAX_Y_VALUE, MAX_Y_VALUE),
    yTickStep = yTickStep,
    dataPointSize = dataPointSize,
    selectedPoint = selectedPoint
)

/**
 * Data titles ignore isCurrent; LowData and NoData choose between today and past-day wording.
 */
private fun OverviewHeaderSection.dayOverviewTitle(): StringValue = when (this) {
    is OverviewHeaderSection.Data -> if (isInRange) {
        StringValue.of(R.string.way_to_go)
    } else {
        StringValue.of(R.string.out_of_range)
    }

    is OverviewHeaderSection.LowData ->
        if (isInRange) {
            StringValue.of(if (isCurrent) R.string.in_range_today_title else R.string.in_range_past_day_title)
        } else {
            StringValue.of(if (isCurrent) R.string.out_of_range_today_title else R.string.out_of_range_past_day_title)
        }

    is OverviewHeaderSection.NoData ->
        if (isCurrent) {
            StringValue.of(R.string.no_logs_today)
        } else {
            StringValue.of(R.string.no_logs_past_day)
        }
}

/**
 * Format arguments come in the order percent, lower bound, upper bound; a 70..180 goal range
 * passes 70 and 180. LowData passes only the two bounds.
 */
private fun OverviewHeaderSection.dayOverviewSubtitle(glucoseGoalRange: IntRange): StringValue? = when (this) {
    is OverviewHeaderSection.Data -> {
        if (isInRange) {
            StringValue.of(
                if (isCurrent) R.string.in_range_day_subtitle else R.string.in_range_past_day_subtitle,
                *arrayOf(inRangePercent, glucoseGoalRange.first, glucoseGoalRange.last),
            )
        } else {
            StringValue.of(
                if (isCurrent) R.string.out_of_range_day_subtitle else R.string.out_of_range_past_day_subtitle,
                *arrayOf(
                    inRangePercent,
                    glucoseGoalRange.first,
                    glucoseGoalRange.last,
                ),
            )
        }
    }

    is OverviewHeaderSection.LowData -> StringValue.of(
        R.string.low_logs_subtitle,
        *arrayOf(
            glucoseGoalRange.first,
            glucoseGoalRange.last,
        ),
    )

    is OverviewHeaderSection.NoData -> null
}

/**
 * Branch order matters for LowData: isInRange is tested first and is pluralized by the total log
 * count, so the some-in-range wording is reached only when not all logs are in range.
 */
private fun OverviewHeaderSection.weekOverviewTitle(): StringValue = when (this) {
    is OverviewHeaderSection.Data -> if (isInRange) {
        StringValue.of(R.string.way_to_go)
    } else {
        StringValue.of(R.string.out_of_range)
    }

    is OverviewHeaderSection.LowData ->
        when {
            isInRange ->
                StringValue.of(R.plurals.all_logs_in_range_this_week, allLogsSize, *arrayOf(allLogsSize))

            // For example, 3 of 5 logs in range picks the plural form for 3 and formats both 3 and
            // 5.
            inRangeCount > 0 -> StringValue.of(
                R.plurals.some_logs_in_range,
                inRangeCount,
                *arrayOf(
                    inRangeCount,
                    allLogsSize,
                ),
            )

            else -> StringValue.of(R.string.no_logs_in_range)
        }

    is OverviewHeaderSection.NoData -> if (isCurrent) {
        StringValue.of(R.string.no_logs_current_week)
    } else {
        StringValue.of(R.string.no_logs_past_week)
    }
}

/**
 * An in-range Data subtitle takes no arguments; an out-of-range one takes the percent and both
 * goal bounds.
 */
private fun OverviewHeaderSection.weekOverviewSubtitle(glucoseGoalRange: IntRange): StringValue? = when (this) {
    is OverviewHeaderSection.Data -> {
        if (isInRange) {
            StringValue.of(R.string.in_range_week_subtitle)
        } else {
            StringValue.of(
                R.string.out_of_range_week_subtitle,
                *arrayOf(
                    inRangePercent,
                    glucoseGoalRange.first,
                    glucoseGoalRange.last,
                ),
            )
        }
    }

    is OverviewHeaderSection.LowData -> StringValue.of(R.string.log_more_data_to_get_more_insight)

    is OverviewHeaderSection.NoData -> null
}

/**
 * LowData with zero in-range logs uses a fixed string; otherwise the plural form follows
 * inRangeCount and takes it as the only argument.
 */
private fun OverviewHeaderSection.monthOverviewTitle(): StringValue = when (this) {
    is OverviewHeaderSection.Data -> if (isInRange) {
        StringValue.of(R.string.way_to_go)
    } else {
        StringValue.of(R.string.out_of_range)
    }

    is OverviewHeaderSection.LowData -> if (inRangeCount == 0) {
        StringValue.of(R.string.no_logs_in_range_month)
    } else {
        StringValue.of(R.plurals.some_logs_in_range_month, inRangeCount, *arrayOf(inRangeCount))
    }

    is OverviewHeaderSection.NoData -> if (isCurrent) {
        StringValue.of(R.string.no_logs_current_month)
    } else {
        StringValue.of(R.string.no_logs_past_month)
    }
}

/**
 * Mirrors the week subtitle logic with month resources, returning null for NoData.
 */
private fun OverviewHeaderSection.monthOverviewSubtitle(glucoseGoalRange: IntRange): StringValue? = when (this) {
    is OverviewHeaderSection.Data -> {
        if (isInRange) {
            StringValue.of(R.string.in_range_month_subtitle)
        } else {
            StringValue.of(
                R.string.out_of_range_month_subtitle,
                *arrayOf(
                    inRangePercent,
                    glucoseGoalRange.first,
                    glucoseGoalRange.last,
                ),
            )
        }
    }

    is OverviewHeaderSection.LowData -> StringValue.of(R.string.log_more_data_to_get_more_insight)

    is OverviewHeaderSection.NoData -> null
}
