/*
 * Maps the weight graph's domain state to view state. Content state becomes either a loading
 * placeholder or a content view built from the weight loss data: recorded tasks become data
 * points, a goal point is projected or interpolated, axis ranges are derived from both, and
 * dialogs, popups, important-event and plateau med-projection data are attached. A visible plateau
 * med projection suppresses the graph selection and goal message and lowers the y-axis floor to
 * the projected weight.
 */
package com.solveren.weightgraph

import arrow.core.NonEmptyList
import com.solveren.goal.Goal
import com.solveren.goal.targetDate
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.measurement.plus
import com.solveren.measurement.times
import com.solveren.res.domain.StringValue
import com.solveren.upsell.ads.R
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.emojiOrNull
import com.solveren.usertasks.noteOrNull
import com.solveren.util.collections.nonEmptyOrNull
import com.solveren.util.collections.toNotNull
import com.solveren.weeklyinsights.service.WeeklyInsightsReportStatus
import com.solveren.weightgraph.upsell.plateau.PlateauUpsellState
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

internal data class WeightGraphViewState(
    val contentViewState: ContentViewState,
    val navBadgeShown: Boolean,
    val shareWeightGraphState: ShareWeightGraphState,
    val neoNavProgressEnabled: Boolean
)

internal fun State.toViewState() = WeightGraphViewState(
    contentViewState = contentState.toViewState(),
    navBadgeShown = navBadgeShown,
    shareWeightGraphState = shareWeightGraphState,
    neoNavProgressEnabled = neoNavProgressEnabled,
)

/**
 * While loading, the view state of the previous content is shown if there is one, so the graph
 * stays visible during a reload; only a first load shows the Loading placeholder.
 */
internal fun ContentState.toViewState() = when (this) {
    is ContentState.Loading -> run {
        val previousViewState = this.previousContent?.toViewState()
        previousViewState
            ?: ContentViewState.Loading
    }
    is ContentState.Content -> toViewState()
}

private fun ContentState.Content.toViewState(): ContentViewState.Content = run {
    // Plateau upsell view state is built first because its med projection decides whether the
    // selection and goal message below are kept.
    val plateauUpsellState = plateauUpsell?.let { content ->
        PlateauUpsellViewState(
            remoteContent = content.content,
            currentScreen = content.currentScreen,
            previousScreen = content.previousScreen,
            medProjection = content.createMedProjectionEvent(weightLossData),
        )
    }
    // The selection is dropped while a med projection is shown, so no point is highlighted over
    // the projection.
    val selection = selection.takeIf { plateauUpsellState?.currentMedProjection == null }

    ContentViewState.Content(
        weightGraphData = weightLossData.toViewGraphData(
            selection = selection,
            goalMessage = goalMessage.takeIf {
                plateauUpsellState?.currentMedProjection == null
            },
            hasIntroductionData = introductionData != null,
            graphMode = graphMode,
            modeStartDate = weightModeStartDate,
            plateauData = plateauUpsellState
        ),
        shouldShowWeightModeButton = shouldShowWeightModeSettingsButton,
        bottomDialog = displayMessage?.toBottomDialog(),
        importantEventData = weightLossData.toImportantEventData(),
        annotationDialog = dialog?.toDialog(weightLossData.unitType),
        plateauUpsell = plateauUpsellState,
        introductionData = introductionData,
        referralLink = weightLogReferralLink,
        changeTargetWeightPopup = changeTargetWeightDialog?.toViewState(),
        outsideMaintenanceZonePopup = maintenanceOutOfBoundsMessage?.toViewState(),
        weeklyInsightsReportProgressViewState = weeklyInsightsReportProgressData?.toWeeklyInsightsReportProgressViewState(),
    )
}

private fun MaintenanceChangeWeightTargetDialog.toViewState(): ChangeWeightTargetPopupViewState {
    return ChangeWeightTargetPopupViewState(currentTarget, selectorExpanded, unit)
}

/**
 * Returns null when the distance to the zone is exactly zero kilograms, so a zero distance shows
 * no popup.
 */
private fun MaintenanceOutOfBoundsMessage.toViewState(): OutsideOfMaintenanceZonePopupViewState? {
    return OutsideOfMaintenanceZonePopupViewState(
        direction = when (direction) {
            MaintenanceOutOfBoundsMessage.Direction.OVER -> OutsideOfMaintenanceZonePopupViewState.Direction.OVER
            MaintenanceOutOfBoundsMessage.Direction.UNDER -> OutsideOfMaintenanceZonePopupViewState.Direction.UNDER
        },
        weightToZone = distanceToZone,
        mode = when (mode) {
            MaintenanceOutOfBoundsMessage.Mode.Maintenance -> OutsideOfMaintenanceZonePopupViewState.Mode.Maintenance
            MaintenanceOutOfBoundsMessage.Mode.Sustainability -> OutsideOfMaintenanceZonePopupViewState.Mode.Sustainability
        },
        unit = unit
    ).takeIf {
        distanceToZone.get(Mass.Kilograms) != 0.0
    }
}

// Counts the consecutive most recent days (after startDate, up to endDate) whose weight stayed inside the zone.
private fun calculateDaysMaintained(
    dataPoints: NonEmptyList<WeightDataPoint>,
    maintenanceGoal: Measurement<Mass>?,
    maintenanceZoneWidth: Measurement<Mass>,
    startDate: LocalDate,
    endDate: LocalDate,
) = if(maintenanceGoal == null) {
    // Without a maintenance goal no day counts as maintained.
    0
} else {
    // The zone is centred on the goal: a 70 kg goal with a 2 kg width gives limits of 69 and 71
    // kg, both inclusive.
    val halfZoneWidth = maintenanceZoneWidth / 2
    val upperLimit = maintenanceGoal + halfZoneWidth
    val lowerLimit = maintenanceGoal - halfZoneWidth
    // Keeps points on or before endDate, one per date (the first in list order), newest first;
    // counting stops at the first point outside the zone or not after startDate.
    dataPoints.filter {
        it.date.isBefore(endDate.plusDays(1))
    }.distinctBy {
        it.date
    }.sortedByDescending {
        it.date
    }.takeWhile {
        // Dates without a weigh-in do not break the streak, since only recorded points are walked.
        it.date > startDate && it.weight >= lowerLimit && it.weight <= upperLimit
    }.count()
}

/**
 * Picks the goal point from the latest data point. Above target, it places the target on the date
 * targetDate gives for today and that weight. At target, it reuses that point marked as computed.
 * Below target, it interpolates the crossing date, which can be null.
 */
private fun Goal.WeightLoss.calculateGoalPoint(
    dataPoints: NonEmptyList<WeightDataPoint>,
    unitType: Mass,
    today: LocalDate,
) = dataPoints.last().let { lastPoint ->
    if (lastPoint.weight > target) {
        val goalDate = targetDate(today, lastPoint.weight)
        createDataPoint(target, unitType, goalDate, Source.Computed, annotation = null)
    } else if (lastPoint.weight == target) {
        lastPoint.copy(source = Source.Computed)
    } else {
        interpolateReachedGoalPoint(dataPoints, unitType)
    }
}

/**
 * Both float weights are read from the same measurement, so weightKg and weightInUnit describe one
 * value.
 */
private fun createDataPoint(
    weight: Measurement<Mass>,
    unitType: Mass,
    date: LocalDate,
    source: Source,
    annotation: WeighInAnnotation?
) = WeightDataPoint(
    unitType = unitType,
    weight = weight,
    weightKg = weight.get(Mass.Kilograms).toFloat(),
    weightInUnit = weight.get(unitType).toFloat(),
    annotation = annotation,
    date = date,
    source = source,
)

/**
 * Builds the med projection for the plateau upsell from the first PlateauAd among the screen
 * contents. The ad's target weight, paired with its target date, is the weight by the event. The
 * last task's recorded weight is the starting weight.
 */
private fun PlateauUpsellState.createMedProjectionEvent(weightLossData: WeightLossData): ImportantEventData? =
    content?.let { contentState ->
        contentState.contentByScreen?.values?.firstOrNull { screenContent ->
            screenContent is PlateauUpsellScreenContent.PlateauAd
        }?.let { ad ->
            ad as PlateauUpsellScreenContent.PlateauAd
            // Only the last task is used; if it has no recording, the projection is null.
            ad.targetWeight?.toNotNull(ad.targetDate)
                ?.let { (targetWeight, targetDate) ->
                    weightLossData.tasks.lastOrNull()?.toDataPoint(weightLossData.unitType)?.let { dataPoint ->
                        ImportantEventData(
                            description = StringValue.of(R.string.plateau_upsell_med_projection_label),
                            date = targetDate,
                            initialWeight = dataPoint.weight,
                            weightByEvent = targetWeight,
                            unitType = weightLossData.unitType,
                        )
                    }
                }
        }
    }

// Estimates the date the goal was crossed by interpolating between the last point at or above
// the target and the point that follows it.
private fun Goal.WeightLoss.interpolateReachedGoalPoint(
    dataPoints: NonEmptyList<WeightDataPoint>,
    unitType: Mass
): WeightDataPoint? {
    // Index of the last point at or above the target; it is -1 when every point is below, which
    // getOrNull turns into a null result.
    val startPointIndex = dataPoints
        .indexOfLast {
            it.weight >= target
        }
    val startPoint = dataPoints.getOrNull(startPointIndex)
        ?: return null
    // No following point means the last reading is still at or above the target, so there is no
    // crossing to interpolate.
    val endPoint = dataPoints.getOrNull(startPointIndex + 1)
        ?: return null

    val startWeight = startPoint.weight
    val startDate = startPoint.date

    val endWeight = endPoint.weight
    val endDate = endPoint.date

    // The following point is below the target while the start is at or above it, so the
    // denominator is never zero and the ratio lies in [0, 1).
    val percentage = (target - startWeight) / (endWeight - startWeight)
    // Example: 71 kg on day 0, 69 kg on day 4, target 70 gives a ratio of 0.5 and 4 × 0.5 = 2
    // days; fractions round up, so 2.1 becomes 3.
    val numberOfDays = startDate
        .until(endDate, ChronoUnit.DAYS)
        .times(percentage)
        .let { ceil(it) }
        .toLong()
    val date = startDate.plusDays(numberOfDays)

    return createDataPoint(target, unitType, date, Source.Computed, annotation = null)
}

/**
 * Maps a pending message to its bottom dialog; an annotation without a note shows an empty
 * message.
 */
private fun UserDisplayMessage.toBottomDialog(): BottomDialog = when (this) {
    is UserDisplayMessage.Feedback -> BottomDialog.WeighInFeedback(
        dialogState = visibility,
        title = mapFeedbackTitle(feedback.feedbackType),
        body = mapFeedbackBody(feedback.message),
        icon = mapFeedbackIcon(feedback.feedbackType),
    )
    is UserDisplayMessage.AnnotationInput -> BottomDialog.WeighInAnnotation(
        dialogState = visibility,
        emojis = emojis,
        message = annotation?.noteOrNull().orEmpty(),
        selectedEmoji = annotation?.emojiOrNull()?.let(::Emoji),
        isShareable = isShareable,
        )
}

/**
 * Null for a task with no recording, so unrecorded days drop out of the graph and out of the
 * dialogs built from them.
 */
private fun WeightDayTask.toDataPoint(unitType: Mass): WeightDataPoint? =
    recording?.let { recording ->
        createDataPoint(
            weight = recording.weight,
            unitType = unitType,
            date = date,
            source = Source.Data(this),
            annotation = recording.annotation
        )
    }

/**
 * Built only for a task that has both a recording and an annotation; otherwise null.
 */
private fun Dialog.toDialog(unitType: Mass): AnnotationDialog? =
    task.toDataPoint(unitType)?.let { dataPoint ->
        dataPoint.annotation?.let { annotation ->
            AnnotationDialog(
                annotation = annotation,
                canNavigateBack = canNavigateBack,
                canNavigateForward = canNavigateForward,
                date = dataPoint.date,
                unitType = dataPoint.unitType,
                weight = dataPoint.weight,
            )
        }
    }

/**
 * Needs a goal, a start date, an important event and its description; the weight at the event is
 * projected from the start date.
 */
private fun WeightLossData.toImportantEventData(): ImportantEventData? =
    goal?.let { goal ->
        startDate?.let { startDate ->
            goal.importantEvent?.let { importantEvent ->
                importantEvent.description?.let { description ->
                    ImportantEventData(
                        description = StringValue.of(description),
                        date = importantEvent.date,
                        initialWeight = goal.initial,
                        weightByEvent = goal.weightByImportantEvent(
                            weightLossStartDate = startDate.value,
                            importantEventDate = importantEvent.date,
                        ),
                        unitType = unitType,
                    )
                }
            }
        }
    }

/**
 * Returns null when no task has a recording. The goal point stays out of dataPoints but is added
 * to graphPoints, so it widens both axis ranges while dataPoints holds only recordings.
 */
private fun WeightLossData.toViewGraphData(
    selection: Selection?,
    goalMessage: GoalMessage?,
    hasIntroductionData: Boolean,
    graphMode: ContentState.Content.GraphMode,
    modeStartDate: LocalDate,
    plateauData: PlateauUpsellViewState?
): WeightGraphData? =
    tasks.mapNotNull { task -> task.toDataPoint(unitType) }
        .nonEmptyOrNull()?.let { dataPoints ->
            val goalWeightPoint = goal?.calculateGoalPoint(dataPoints, unitType, today)
            dataPoints.plus(listOfNotNull(goalWeightPoint)).let { graphPoints ->
                val plateauGoalWeight = plateauData?.currentMedProjection?.let { projection ->
                    projection.weightByEvent.get(projection.unitType).toFloat()
                }

                // With a med projection, the lower bound is the projected weight instead of the
                // lowest point, so the projection fits on the axis; no padding is applied here.
                val yAxisRange = if (plateauGoalWeight != null) {
                    plateauGoalWeight..graphPoints.maxOf { it.weightInUnit }
                } else {
                    graphPoints.minOf { it.weightInUnit }..graphPoints.maxOf { it.weightInUnit }
                }

                WeightGraphData(
                    graphMode = if (hasIntroductionData) {
                        GraphMode.Introduction
                    } else if (graphMode == ContentState.Content.GraphMode.WeightLoss) {
                        GraphMode.Standard
                    } else {
                        GraphMode.Maintenance
                    },
                    maintenanceData = (graphMode as? ContentState.Content.GraphMode.Maintenance)?.let {
                        MaintenanceData(
                            maintenanceZoneWidth = it.zoneWidth,
                            daysMaintained = calculateDaysMaintained(
                                dataPoints = dataPoints,
                                maintenanceGoal = goalWeightPoint?.weight,
                                maintenanceZoneWidth = it.zoneWidth,
                                startDate = modeStartDate,
                                endDate = today
                            )
                        )
                    },
                    dataPoints = dataPoints,
                    goal = goalWeightPoint?.weightGraphGoal(goalMessage, canEstimateGoalAchieveDate),
                    weightRange = yAxisRange,
                    dateRange = graphPoints.minOf { it.date }..graphPoints.maxOf { it.date },
                    selection = when (selection) {
                        is Selection.Data -> selection.task.toDataPoint(unitType)
                        Selection.Goal -> goalWeightPoint
                        null -> null
                    },
                )
            }
        }

/**
 * No report status yet means the first report is still in progress; an unseen report is ready; any
 * other status shows progress toward the next report.
 */
fun WeeklyInsightsReportProgressData.toWeeklyInsightsReportProgressViewState(): WeeklyInsightsReportProgressViewState {
    if (lastWeekReportStatus == null) {
        return WeeklyInsightsReportInProgress(
            isFirstReport = true,
            weeklyInsightsReportProgress = progress
        )
    }
    if (lastWeekReportStatus?.status == WeeklyInsightsReportStatus.NotSeen) {
        return WeeklyInsightsReportReady
    }
    return WeeklyInsightsReportInProgress(
        isFirstReport = false,
        weeklyInsightsReportProgress = progress
    )
}

/**
 * Linear projection of the initial weight minus weeklyProgress/7 per day. Example: 90 kg initial,
 * 0.7 kg a week and an event 14 days after the start give 90 − 0.1 × 14 = 88.6 kg. An event before
 * the start returns the initial weight.
 */
private fun Goal.WeightLoss.weightByImportantEvent(
    weightLossStartDate: LocalDate,
    importantEventDate: LocalDate,
): Measurement<Mass> {
    val daysDiff = ChronoUnit.DAYS.between(
        weightLossStartDate,
        importantEventDate
    )

    return if (daysDiff >= 0) {
        val weeklyProgressPerDay = weeklyProgress / 7f
        initial - (weeklyProgressPerDay * daysDiff)
    } else {
        initial
    }
}

/**
 * Only a dotted-line goal message carries suggested calories into the goal info; any other message
 * gives no info.
 */
private fun WeightDataPoint.weightGraphGoal(
    goalMessage: GoalMessage?,
    canEstimateGoalAchieveDate: Boolean,
): WeightGraphGoal = WeightGraphGoal(
    goalPoint = this,
    canEstimateGoalAchieveDate = canEstimateGoalAchieveDate,
    info = when (goalMessage) {
        is GoalMessage.DottedLineMessage -> {
            GoalInfoMessage(
                suggestedCalories = goalMessage.suggestedCalories,
            )
        }
        else -> null
    },
)
