package com.solveren.home.viewstate

import com.solveren.curriculum.MealData
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerSettings
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.getBlockedOrNull
import com.solveren.home.viewstate.TrackerViewState.BloodPressure
import com.solveren.home.viewstate.TrackerViewState.BodyScan
import com.solveren.home.viewstate.TrackerViewState.Commitment
import com.solveren.home.viewstate.TrackerViewState.Exercise
import com.solveren.home.viewstate.TrackerViewState.GlucoseMonitor
import com.solveren.home.viewstate.TrackerViewState.Meal
import com.solveren.home.viewstate.TrackerViewState.Meal.Feedback.DayFinished
import com.solveren.home.viewstate.TrackerViewState.Meal.Feedback.LoggedAllMeals
import com.solveren.home.viewstate.TrackerViewState.Meal.Feedback.LoggedMeal
import com.solveren.home.viewstate.TrackerViewState.Meal.Feedback.LoggedNoMeals
import com.solveren.home.viewstate.TrackerViewState.Meal.Feedback.RemainingMeal
import com.solveren.home.viewstate.TrackerViewState.Medication
import com.solveren.home.viewstate.TrackerViewState.Mood
import com.solveren.home.viewstate.TrackerViewState.Steps
import com.solveren.home.viewstate.TrackerViewState.Stress
import com.solveren.home.viewstate.TrackerViewState.Water
import com.solveren.home.viewstate.TrackerViewState.Weight
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.MealSlot
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Maps each tracker to its home-screen view state. Pin state and soft blocks are looked up per
 * tool, and a missing entry becomes null.
 */
fun TrackerData.asViewState(
    settings: TrackerSettings,
    timeline: ClosedRange<LocalDate>,
    softBlockedFeatures: Set<SoftBlockedFeature>,
    toolStates: Map<ToolType, ToolState>
): TrackerViewState {
    // Only the last day of the timeline counts as today, and only the blood pressure state uses
    // this flag.
    val isItemInToday = forDate == timeline.endInclusive
    // There is no else branch, so every TrackerData subtype needs its own case here.
    return when (this) {
        is TrackerData.Exercise -> Exercise(this, settings.exerciseFeedbackType)
        is TrackerData.BloodPressure -> BloodPressure(this, isItemInToday)
        is TrackerData.BodyScan -> BodyScan(this, variants.map { it.name })
        is TrackerData.Commitment -> Commitment(this)
        is TrackerData.Meal -> Meal(
            trackerData = this,
            pinState = toolStates[ToolType.MealLogging]?.pinState,
            feedback = data.getFeedback(),
            softBlockedFeatureOfType = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogMeals)
        )
        is TrackerData.Water -> Water(
            trackerData = this,
            pinState = toolStates[ToolType.WaterLogging]?.pinState,
            softBlockedFeatureOfType = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWater)
        )
        is TrackerData.Mood -> Mood(
            this,
            pinState = toolStates[ToolType.Mood]?.pinState
        )
        is TrackerData.Stress -> Stress(
            this,
            pinState = toolStates[ToolType.Stress]?.pinState
        )
        is TrackerData.Weight -> Weight(
            trackerData = this,
            pinState = toolStates[ToolType.WeighIn]?.pinState,
            latestDisplayWeight = data?.run { WeightInUnit(weight, settings.weightUnit) },
            softBlockedFeatureOfType = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWeight)
        )
        is TrackerData.Steps -> getStepsViewState(this)
        is TrackerData.MultiDayActivity -> toViewState()
        is TrackerData.AnyDayActivity -> toViewState()
        is TrackerData.Medication -> Medication(this)
        is TrackerData.GlucoseMonitor -> GlucoseMonitor(
            this,
            pinState = toolStates[ToolType.GlucoseMonitor]?.pinState
        )
    }
}

/**
 * Onboarding shows the same feedback as an unfinished day with nothing logged.
 */
private fun MealData.getFeedback(): Meal.Feedback = when (this) {
    is MealData.Finished -> DayFinished
    is MealData.Onboarding -> LoggedNoMeals
    is MealData.Unfinished -> when (loggedMeals.size) {
        // Three or more logged meals fall through to the else branch as all logged.
        0 -> LoggedNoMeals
        1 -> LoggedMeal(loggedMeals.first())
        // Subtract keeps the order of MealSlot.Main.values(), so first() picks the earliest
        // missing slot. It throws if no slot remains.
        2 -> {
            // Exactly one main meal is still missing
            val remainingMeal = MealSlot.Main.values().subtract(this.loggedMeals).first()
            RemainingMeal(remainingMeal)
        }
        else -> LoggedAllMeals
    }
}

private fun getStepsViewState(trackerData: TrackerData.Steps): Steps {
    // The comparison is strict, so 10,000 steps against a 10,000 target still reads as NotDone.
    val status = if (trackerData.data.stepCount > trackerData.data.targetStepCount) {
        Steps.Status.Done
    } else {
        Steps.Status.NotDone
    }

    return Steps(trackerData, status)
}

/**
 * A commitment is complete once its item holds a non-null commitment.
 */
fun Commitment.isComplete(): Boolean {
    return item.commitment != null
}
