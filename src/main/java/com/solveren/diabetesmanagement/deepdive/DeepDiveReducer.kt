/*
 * Turns deep-dive screen actions into new screen state and background effects for a blood glucose
 * overview shown by day, week or month. Actions that need data return a Loading state right away
 * and start the work through the EffectBuilder. DataLoaded carries fetched results back in and
 * turns them into a Loaded state. The plot builders and header helpers are internal, so effect
 * classes can call them through the reducer reference they are given. Navigation is written into
 * state and cleared again by Navigated. The out-of-range alert stays in state from
 * InterstitialAdded until it is closed or one of its buttons is pressed.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.diabetesmanagement.deepdive.repo.GlucoseMonitorOverviewRepo
import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.deepdive.state.DataState
import com.solveren.diabetesmanagement.deepdive.state.PopupViewState
import com.solveren.diabetesmanagement.deepdive.state.ScatterPlotState
import com.solveren.diabetesmanagement.deepdive.state.State
import com.solveren.diabetesmanagement.glucosemonitor.repo.DailyAggregatedLogs
import com.solveren.diabetesmanagement.glucosemonitor.repo.DailyOverviewData
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseAggregatedLog
import com.solveren.diabetesmanagement.glucosemonitor.repo.GlucoseMonitorRepository
import com.solveren.diabetesmanagement.log.state.title
import com.solveren.diabetesmanagement.range.GlucoseRangeState
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.diabetesmanagement.range.data.GlucoseRangeConfigurationRepo
import com.solveren.diabetesmanagement.range.data.GlucoseRangeData
import com.solveren.diabetesmanagement.range.data.GlucoseRangeLevels
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.res.domain.StringValue
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.ranges.toIntRange
import com.solveren.util.time.asSequence
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The repository fields are internal rather than private because each effect class is passed this
 * reducer and reads the repositories through it.
 */
class DeepDiveReducer @Inject constructor(
    internal val glucoseMonitorRepository: GlucoseMonitorRepository,
    internal val dailyOverviewRepo: GlucoseMonitorOverviewRepo,
    internal val glucoseRangeConfigurationRepo: GlucoseRangeConfigurationRepo,
    private val bloodGlucoseAnalytics: BloodGlucoseAnalytics,
    internal val diabetesInterstitialRepoProvider: DiabetesAlertsRepository,
) : Reducer<State, Action> {

    /**
     * Formatters are built once and reused for every plot; DateTimeFormatter is immutable, so one
     * instance serves all calls. The "ha" pattern gives hour plus AM/PM marker, which the day axis
     * lowercases.
     */
    private val scatterPlotDayAxisFormatter = DateTimeFormatter.ofPattern("ha")
    /**
     * "ccccc" is the narrow standalone weekday, usually one letter per week-axis label.
     */
    private val scatterPlotWeekAxisFormatter = DateTimeFormatter.ofPattern("ccccc")
    private val scatterPlotMonthAxisFormatter = DateTimeFormatter.ofPattern("d")
    private val hourMinuteFormatter = DateTimeFormatter.ofPattern("h:mm a")
    private val dateMonthFormatter = DateTimeFormatter.ofPattern("M/d")
    private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("EEEE")

    /**
     * Each branch returns the next state synchronously. Any loading is started through the
     * EffectBuilder receiver rather than done here, so for such actions the returned state is
     * either unchanged or a Loading placeholder.
     */
    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action
    ): State {
        return when (action) {
            is Action.Load -> {
                single(InitialUpdateEffect(state, this@DeepDiveReducer))
                // Cancelling the Load key before registering a new cancellable block means a
                // repeated Load replaces the interstitial alert subscription instead of stacking a
                // second one.
                cancel(Action.Load::class)
                cancellable(Action.Load::class) {
                    subscribe(InterstitialAlertsEffect(this@DeepDiveReducer))
                }
                // Load always records a day page view, whatever the current state holds.
                trackPageViewed(BloodGlucoseOverviewType.DAY)
                state
            }
            is Action.Update -> {
                updateData(this, action, state)
            }
            is Action.DataLoaded -> {
                // Range levels are optional. When they are absent the Loaded state has no range
                // guide state, which turns toggleBottomSheetVisibility into a no-op. When they are
                // present the guide starts closed.
                val loaded = DataState.Loaded(
                    queryDate = action.selectedDate,
                    overviewType = action.overviewType,
                    glucoseGoalRange = action.glucoseGoalRange,
                    headerSection = action.headerSection,
                    scatterPlotState = action.plotState,
                    timelineData = action.timelineData,
                    glucoseRangeState = action.glucoseRangeLevels?.let {
                        GlucoseRangeState(
                            isOpen = false,
                            glucoseRangeLevels = it
                        )
                    }
                )
                bloodGlucoseAnalytics.trackDataFetched(
                    measurementsCount = action.fetchedLogsCount,
                    page = action.overviewType,
                )
                state.copy(
                    dataState = loaded,
                )
            }
            is Action.PageChanged -> {
                // pageIndex indexes BloodGlucoseOverviewType.entries, of which the exhaustive
                // whens show there are three, so any index outside 0..2 throws. The new page loads
                // around state.initialDate, not the date the previous page was showing.
                single(PageChangedUpdateEffect(state, action, this@DeepDiveReducer))
                trackPageViewed(BloodGlucoseOverviewType.entries[action.pageIndex])
                state.copy(
                    dataState = DataState.Loading(
                        state.initialDate,
                        BloodGlucoseOverviewType.entries[action.pageIndex]
                    )
                )
            }
            // Analytics is recorded on every click, but the guide only opens if the Loaded state
            // carries glucose range data.
            Action.GlucoseRangeGuideClicked -> {
                bloodGlucoseAnalytics.trackRangeEducationOpened()
                state.toggleBottomSheetVisibility(true)
            }
            Action.BackClicked -> {
                // navigation is one-shot. Navigated resets it to None so it is not acted on
                // twice.
                state.copy(navigation = NavigationAction.GoBack)
            }
            // Previous and Next only act on a Loaded state. Each shift returns Loading, so further
            // taps return the state unchanged until the data for the first one arrives.
            Action.PreviousClicked -> {
                state.beforeClicked(this)
            }
            Action.NextClicked -> {
                state.afterClicked(this)
            }
            Action.Navigated -> {
                state.copy(navigation = NavigationAction.None)
            }
            // Adding a log needs a Loaded state. On today's page the logger opens at the current
            // moment. On any other page it uses that page's date with the current time of day, so
            // a 14:05 tap on an earlier page opens that earlier day at 14:05.
            Action.AddClicked -> {
                val dataState = state.dataState as? DataState.Loaded ?: return state
                val targetTime = when {
                    dataState.queryDate.isToday() -> LocalDateTime.now()
                    else -> dataState.queryDate.atTime(LocalTime.now())
                }
                state.copy(
                    navigation = NavigationAction.GoToManualLogger(targetTime)
                )
            }
            // Close and Done both just hide the range guide; neither saves anything in this
            // reducer.
            Action.BottomSheetCloseClicked -> {
                state.toggleBottomSheetVisibility(false)
            }
            Action.BottomSheetDoneClicked -> {
                state.toggleBottomSheetVisibility(false)
            }
            Action.AlertClosed -> {
                state.closeOutOfRangeAlert()
            }
            // Both alert buttons first dismiss the alert in the repository and record analytics,
            // then set navigation and clear the alert from state.
            Action.AlertEndButtonClicked -> {
                val alert = state.outOfRangeAlertState

                // A button press that arrives after the alert was already cleared is ignored.
                if (alert == null) return state

                diabetesInterstitialRepoProvider.dismissAlert(alert)

                bloodGlucoseAnalytics.trackInterstitialTurnOffAlertsClicked()

                state
                    .copy(navigation = NavigationAction.OpenAlertSettings)
                    .closeOutOfRangeAlert()
            }
            Action.AlertStartButtonClicked -> {
                val alert = state.outOfRangeAlertState

                if (alert == null) return state

                diabetesInterstitialRepoProvider.dismissAlert(alert)

                bloodGlucoseAnalytics.trackInterstitialLearnMoreClicked()

                // The learn-more button navigates to the article at the alert's own actionUrl
                // before the alert is cleared.
                state
                    .copy(
                        navigation = NavigationAction.OpenAlertArticle(
                            url = alert.actionUrl
                        )
                    )
                    .closeOutOfRangeAlert()
            }
            is Action.InterstitialAdded -> {
                bloodGlucoseAnalytics.trackInterstitialShown()
                // A newly arrived interstitial replaces any alert already in state.
                state.copy(outOfRangeAlertState = action.interstitial)
            }
        }
    }

    /**
     * Moves forward one period by page type: 1, 7 or a fixed 30 days, not a calendar month. The
     * effect receives both the new date and the old Loaded state. The returned Loading state
     * already holds the new date while data is fetched.
     */
    private fun State.afterClicked(effectBuilder: EffectBuilder<Action>): State {
        val dataState = dataState as? DataState.Loaded ?: return this

        val newDate = when (dataState.overviewType) {
            BloodGlucoseOverviewType.DAY -> dataState.queryDate.plusDays(1)
            BloodGlucoseOverviewType.WEEK -> dataState.queryDate.plusDays(7)
            BloodGlucoseOverviewType.MONTH -> dataState.queryDate.plusDays(30)
        }
        effectBuilder.single(AfterClickedUpdateEffect(newDate, dataState, this@DeepDiveReducer))
        return copy(dataState = DataState.Loading(newDate, dataState.overviewType))
    }

    /**
     * Mirror of afterClicked, stepping back by the same 1, 7 or 30 days.
     */
    private fun State.beforeClicked(effectBuilder: EffectBuilder<Action>): State {
        val dataState = dataState as? DataState.Loaded ?: return this
        val newDate = when (dataState.overviewType) {
            BloodGlucoseOverviewType.DAY -> dataState.queryDate.minusDays(1)
            BloodGlucoseOverviewType.WEEK -> dataState.queryDate.minusDays(7)
            BloodGlucoseOverviewType.MONTH -> dataState.queryDate.minusDays(30)
        }
        effectBuilder.single(BeforeClickedUpdateEffect(newDate, dataState, this@DeepDiveReducer))
        return copy(dataState = DataState.Loading(newDate, dataState.overviewType))
    }

    /**
     * Only the alert is cleared; callers that also navigate set navigation on the same copy chain.
     */
    private fun State.closeOutOfRangeAlert(): State {
        return copy(
            outOfRangeAlertState = null
        )
    }

    /**
     * Finds the latest point whose value falls in the range configured for alertLevel. It returns
     * null when no levels are given, when alertLevel has no entry, or when no point matches. Each
     * y is turned back into an mg/dL Measurement for the range check.
     */
    private fun findMostRecentLogMatchingAlertLevel(
        dataPointList: List<ScatterPlotDataPoint>,
        glucoseRangeLevels: GlucoseRangeLevels?,
        alertLevel: GlucoseRange,
    ): ScatterPlotDataPoint? {
        val ranges = glucoseRangeLevels?.glucoseRangesDescending ?: return null
        val alertLevelData =
            ranges.firstOrNull { it.glucoseRange == alertLevel } ?: return null

        val alertPoints = dataPointList
            .filter { it.y != null }
            .filter {
                // The !! cannot fail because the previous filter removed points with a null y.
                alertLevelData.range.contains(Measurement(it.y!!, ConcentrationMass.MilligramsPerDeciliter))
            }

        // x is minute of day, so the maximum is the latest reading; on a tie maxByOrNull keeps the
        // first such point.
        return alertPoints.maxByOrNull { it.x }
    }

    private fun updateData(
        effectBuilder: EffectBuilder<Action>,
        action: Action.Update,
        state: State,
    ): State {
        // Cancelling the shared key before starting a new block means quick date or page changes
        // leave only the latest request running. Low-data thresholds differ per page: 2 logs for a
        // day, 3 for a week, 10 for a month.
        effectBuilder.cancel(CancellableKeys.updateKey)
        effectBuilder.cancellable(CancellableKeys.updateKey) {
            when (action.overviewType) {
                BloodGlucoseOverviewType.DAY -> {
                    // Only the day update receives the current alert level. The week and month
                    // plot builders always pass null for the highlighted point.
                    updateDailyData(
                        this,
                        action,
                        action.forDate.isToday(),
                        lowDataThreshold = 2,
                        interstitialAlertLevel = state.outOfRangeAlertState?.glucoseLevel,
                    )
                }

                BloodGlucoseOverviewType.WEEK -> {
                    updateRangedData(
                        this,
                        action.forDate.toWeekRange(),
                        action.overviewType,
                        action.forDate.isThisWeek(),
                        lowDataThreshold = 3,
                        glucoseRangeLevels = action.glucoseRangeLevels,
                    )
                }

                BloodGlucoseOverviewType.MONTH -> {
                    updateRangedData(
                        this,
                        action.forDate.toMonthRange(),
                        action.overviewType,
                        action.forDate.isThisMonth(),
                        lowDataThreshold = 10,
                        glucoseRangeLevels = action.glucoseRangeLevels,
                    )
                }
            }
        }
        // Returned immediately, before any data arrives, so the screen shows loading for the
        // requested date and page.
        return state.copy(dataState = DataState.Loading(action.forDate, action.overviewType))
    }

    /**
     * Week and month share one effect class, differing only by date range, page type,
     * current-period flag and threshold; its invoke is what gets subscribed.
     */
    private fun updateRangedData(
        effectBuilder: EffectBuilder<Action>,
        dateRange: ClosedRange<LocalDate>,
        overviewType: BloodGlucoseOverviewType,
        isCurrentPeriod: Boolean,
        lowDataThreshold: Int,
        glucoseRangeLevels: GlucoseRangeLevels?,
    ) {
        effectBuilder.subscribe(
            DeepDiveReducerUpdateRangedDataEffect(
                glucoseRangeLevels,
                this,
                overviewType,
                dateRange,
                isCurrentPeriod,
                lowDataThreshold
            )::invoke
        )
    }

    /**
     * Day data goes through updateDailyDataEffect instead of an effect class; the lambda captures
     * the action, today flag, threshold and alert level.
     */
    private fun updateDailyData(
        effectBuilder: EffectBuilder<Action>,
        action: Action.Update,
        isToday: Boolean,
        lowDataThreshold: Int,
        interstitialAlertLevel: GlucoseRange?,
    ) {
        effectBuilder.subscribe {
            updateDailyDataEffect(
                action,
                isToday,
                lowDataThreshold,
                interstitialAlertLevel
            )
        }
    }

    internal fun toScatterPlotState(
        data: DailyOverviewData,
        isToday: Boolean,
        alertLevel: GlucoseRange?,
        glucoseRangeLevels: GlucoseRangeLevels?,
    ): ScatterPlotState {
        val dataPoints = data.glucoseLogs.map {
            // x is whole minutes since midnight, truncated. For example, a reading at 14:30:45 is
            // 52245 seconds, which gives x = 870. y is mg/dL truncated to a whole number, so 123.8
            // becomes 123.
            ScatterPlotDataPoint(
                x = TimeUnit.SECONDS.toMinutes(it.timeOfMeasurement.toLocalTime().toSecondOfDay()
                    .toLong()).toFloat(),
                y = it.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toFloat()
            ) to PopupViewState(
                listOfNotNull(
                    StringValue.of(
                        com.solveren.diabetesmanagement.R.string.milligrams_per_decilitre_measurement_unit,
                        it.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toString()
                    ),
                    StringValue.of(it.timeOfMeasurement.format(hourMinuteFormatter)),
                    it.mealContext?.title()
                )
            )
        }

        // Axis labels every 6 hours, keyed by minute of day
        val pointsMap: Map<Float, String> = buildMap {
            // i takes 0, 6, 12, 18 and 24, giving keys 0, 360, 720, 1080 and 1440. Midnight plus
            // 1440 minutes wraps back to midnight, so in an English locale both ends read 12am and
            // the middle ones read 6am, 12pm and 6pm.
            for (i in 0..24 step 6) {
                put(
                    (i * 60).toFloat(),
                    LocalTime.MIDNIGHT.plusMinutes((i * 60).toLong()).format(scatterPlotDayAxisFormatter).lowercase()
                )
            }
        }

        // toMap keeps the last popup for equal points. Two readings at the same minute and whole
        // value therefore share one popup, while pointList still holds both.
        val pointListMap = dataPoints.toMap()
        val pointList = dataPoints.map { it.first }

        // A point is highlighted only on today's plot and only while an alert with a level is in
        // state.
        val mostRecentOutOfRangePoint = if (isToday && alertLevel != null) {
            findMostRecentLogMatchingAlertLevel(
                dataPointList = pointList,
                glucoseRangeLevels = glucoseRangeLevels,
                alertLevel = alertLevel,
            )
        } else {
            null
        }

        return ScatterPlotState(pointList, pointsMap, pointListMap, mostRecentOutOfRangePoint)
    }

    internal fun toMonthPlotState(
        monthLogs: List<DailyAggregatedLogs>,
        queryDate: LocalDate
    ): ScatterPlotState {
        // Each day's x is its index in the sorted month range, so days without logs still take an
        // axis slot but add no points.
        val pointsByDate = monthLogs.associate { it.forDay to it.glucoseLogs }
        val bottomPoints = mutableMapOf<Float, String>()
        val graphPoints = mutableMapOf<GlucoseAggregatedLog, ScatterPlotDataPoint>()
        val headers = mutableMapOf<ScatterPlotDataPoint, PopupViewState>()
        val dateToPercentageMap = monthLogs.associate { it.forDay to it.percentageInRange }
        val set = queryDate.toMonthRange().asSequence().toList()
        // Labels go on the last day, on every fifth day counting back from it, and on the first
        // day. For 31 days (lastIndex 30) that is 30, 25, 20, 15, 10, 5 and 0. For 30 days it is
        // 29, 24, 19, 14, 9, 4, and 0 only through the i == 0 branch.
        set.sorted().forEachIndexed { i, it ->
            when {
                // TODO: This may be covered by the next condition
                i == set.lastIndex -> {
                    bottomPoints[i.toFloat()] = scatterPlotMonthAxisFormatter.format(it)
                }
                (set.lastIndex - i) % 5 == 0 -> {
                    bottomPoints[i.toFloat()] = scatterPlotMonthAxisFormatter.format(it)
                }
                i == 0 -> {
                    bottomPoints[i.toFloat()] = scatterPlotMonthAxisFormatter.format(it)
                }
            }
            val pointsForDate = pointsByDate[it] ?: listOf()
            val pointMapForDate = pointsForDate.associateWith { point ->
                ScatterPlotDataPoint(
                    x = i.toFloat(),
                    y = point.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toFloat()
                )
            }
            // graphPoints is keyed by the log itself, so equal logs collapse into one point.
            graphPoints.putAll(pointMapForDate)
        }
        // Popups are keyed by point, so logs on the same day with the same whole mg/dL value share
        // the popup written last. The percentage shows 0 when dateToPercentageMap has no entry for
        // the log's timeOfMeasurement.
        graphPoints.forEach { (point, dataPoint) ->
            headers[dataPoint] = PopupViewState(listOf(
                StringValue.of(point.timeOfMeasurement.format(dateMonthFormatter)),
                StringValue.of(com.solveren.diabetesmanagement.R.string.percentage_arg, *arrayOf<Any>(dateToPercentageMap[point.timeOfMeasurement] ?: 0)),
                StringValue.of(com.solveren.diabetesmanagement.R.string.in_range)
            ))
        }
        // Month and week plots never carry a highlighted out-of-range point.
        return ScatterPlotState(graphPoints.values.toList(), bottomPoints, headers, null)
    }

    /**
     * Works like toMonthPlotState, except that every day gets a narrow weekday axis label and the
     * popup title is the full weekday name.
     */
    internal fun toWeekPlotState(
        weekLogs: List<DailyAggregatedLogs>,
        queryDate: LocalDate
    ): ScatterPlotState {
        val pointsByDate = weekLogs.associate { it.forDay to it.glucoseLogs }
        val dateToPercentageMap = weekLogs.associate { it.forDay to it.percentageInRange }
        val bottomPoints = mutableMapOf<Float, String>()
        val graphPoints = mutableMapOf<GlucoseAggregatedLog, ScatterPlotDataPoint>()
        val querySet = queryDate.toWeekRange().asSequence().toList()
        val headers = mutableMapOf<ScatterPlotDataPoint, PopupViewState>()

        // x is the day's index in the sorted week range, so days without logs still occupy a slot.
        querySet.sorted().forEachIndexed { i, it ->
            bottomPoints[i.toFloat()] = scatterPlotWeekAxisFormatter.format(it)
            val pointsForDate = pointsByDate[it] ?: listOf()
            val pointMapForDate = pointsForDate.associateWith { point ->
                ScatterPlotDataPoint(
                    x = i.toFloat(),
                    y = point.measurementValue.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toFloat()
                )
            }
            graphPoints.putAll(pointMapForDate)
        }
        graphPoints.forEach { (point, dataPoint) ->
            headers[dataPoint] = PopupViewState(listOf(
                StringValue.of(point.timeOfMeasurement.format(
                    dayOfWeekFormatter
                )),
                StringValue.of(com.solveren.diabetesmanagement.R.string.percentage_arg, *arrayOf<Any>(dateToPercentageMap[point.timeOfMeasurement] ?: 0)),
                StringValue.of(com.solveren.diabetesmanagement.R.string.in_range)
            ))
        }
        return ScatterPlotState(graphPoints.values.toList(), bottomPoints, headers, null)
    }

    /**
     * One-to-one mapping to the schema period. The when has no else branch, so a new overview type
     * will not compile until it is mapped here.
     */
    internal fun toPeriod(overviewType: BloodGlucoseOverviewType): BloodGlucoseOverviewPeriod {
        return when (overviewType) {
            BloodGlucoseOverviewType.DAY -> BloodGlucoseOverviewPeriod.DAY
            BloodGlucoseOverviewType.WEEK -> BloodGlucoseOverviewPeriod.WEEK
            BloodGlucoseOverviewType.MONTH -> BloodGlucoseOverviewPeriod.MONTH
        }
    }

    /**
     * Only changes a Loaded state that already has range guide data. A null glucoseRangeState
     * stays null, and any other data state is returned as it is.
     */
    private fun State.toggleBottomSheetVisibility(isVisible: Boolean): State {
        (dataState as? DataState.Loaded)?.let { loadedState ->
            return copy(
                dataState = loadedState.copy(
                    glucoseRangeState = loadedState.glucoseRangeState
                        ?.copy(isOpen = isVisible)
                )
            )
        }
        return this
    }

    private fun trackPageViewed(overviewType: BloodGlucoseOverviewType) {
        bloodGlucoseAnalytics.trackDeepDivePageViewed(overviewType)
    }

    /**
     * Throws NoSuchElementException when no InRange entry exists. Bounds are read in mg/dL and
     * truncated, so 70.0..180.9 becomes 70..180 before toIntRange.
     */
    internal fun healthyRange(ranges: List<GlucoseRangeData>) =
        ranges.first { it.glucoseRange == GlucoseRange.InRange }.range
            .run {
                (start.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toInt()..
                    endInclusive.get(ConcentrationMass.MilligramsPerDeciliter).toLong().toInt()).toIntRange()
            }

    /**
     * isInRange is true from 70 percent up, so 69 gives false. A log count at or below
     * lowDataThreshold gives LowData with raw counts. With a threshold of 2, two logs give LowData
     * and three give Data with the percentage.
     */
    internal fun populateHeader(
        isCurrentPeriod: Boolean,
        logs: List<Measurement<ConcentrationMass>>,
        percentageInRange: Int,
        inRangeCount: Int,
        lowDataThreshold: Int,
    ): OverviewHeaderSection {
        val inRange = percentageInRange >= 70
        val logsCount = logs.size
        return if (logsCount <= lowDataThreshold) {
            OverviewHeaderSection.LowData(
                isCurrent = isCurrentPeriod,
                isInRange = inRange,
                inRangeCount = inRangeCount,
                allLogsSize = logsCount,
            )
        } else {
            OverviewHeaderSection.Data(
                isCurrent = isCurrentPeriod,
                isInRange = inRange,
                inRangePercent = percentageInRange,
            )
        }
    }

    /**
     * updateKey is a plain identity object. cancel and cancellable match on this one instance, so
     * every update request shares a single slot.
     */
    private object CancellableKeys {
        val updateKey = Any()
    }
}
