/*
 * Turns a day's tracker records into home-screen view states. asViewState picks a TrackerViewState
 * variant by the record's subtype. It fills that variant with the tool pin state from the
 * tool-state map, the soft-block entry from the blocked set, and values taken from the settings.
 * Meal feedback and Steps status are worked out by private helpers from the record's own data.
 * Several variants also offer derived flags such as isDone, and BodyScan can swap its home item
 * key based on feature names.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerSettings
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.home.dataproviders.HomeItem
import com.solveren.steps.rewards.Rewards
import com.solveren.units.toFullGlasses
import com.solveren.userTools.PinState
import com.solveren.usertasks.MealSlot
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.StressLevel
import com.solveren.curriculum.MealData
import com.solveren.featureblocking.FeatureToBlock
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
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Every variant carries its source record. trackerFeatures is empty and overrideHomeItemKey
 * returns null unless a variant overrides them, and in this file only BodyScan does.
 */
sealed interface TrackerViewState {
    val item: TrackerData
    val trackerFeatures: List<String> get() = emptyList()

    fun overrideHomeItemKey(): HomeItem.Key<out HomeItem>? = null

    data class Commitment(override val item: TrackerData.Commitment) : TrackerViewState

    data class Exercise(override val item: TrackerData.Exercise, val feedbackType: TrackerSettings.ExerciseFeedbackType) : TrackerViewState

    data class GlucoseMonitor(override val item: TrackerData.GlucoseMonitor, val toolPinState: PinState?) : TrackerViewState

    data class Meal(
        override val item: TrackerData.Meal,
        val toolPinState: PinState?,
        val feedback: Feedback,
        val softBlockedFeature: SoftBlockedFeature?
    ) : TrackerViewState {
        /**
         * getFeedback picks one of these cases from the meal record's state and how many main
         * meals it has logged.
         */
        sealed class Feedback {
            data object LoggedNoMeals : Feedback()
            data object LoggedAllMeals : Feedback()
            data class LoggedMeal(val meal: MealSlot.Main) : Feedback()
            data class RemainingMeal(val meal: MealSlot.Main) : Feedback()
            data object DayFinished : Feedback()
        }
    }

    data class Medication(override val item: TrackerData.Medication) : TrackerViewState {
        val isDone: Boolean get() = item.data.isCompleted
    }

    data class Steps(
        override val item: TrackerData.Steps,
        val status: Status,
        val rewards: Rewards? = null
    ) : TrackerViewState {
        sealed class Status {
            data object Done : Status()
            data object NotDone : Status()
        }
    }

    data class Water(
        override val item: TrackerData.Water,
        val toolPinState: PinState?,
        val softBlockedFeature: SoftBlockedFeature?
    ) : TrackerViewState {
        /**
         * isDone compares raw liters rather than these glass counts, so it does not depend on how
         * toFullGlasses converts liters into glasses.
         */
        val loggedGlasses get() = item.data.loggedLiters.toFullGlasses()
        val targetGlasses get() = item.data.targetLiters.toFullGlasses()
        val isDone: Boolean get() = item.data.loggedLiters >= item.data.targetLiters
    }

    data class Weight(
        override val item: TrackerData.Weight,
        val toolPinState: PinState?,
        val weight: WeightInUnit?,
        val softBlockedFeature: SoftBlockedFeature?
    ) : TrackerViewState

    data class Mood(
        override val item: TrackerData.Mood,
        val toolPinState: PinState?
    ) : TrackerViewState {
        /**
         * level is computed once, when the object is built, and is null when the item has no
         * record. As a body property it is left out of the data class equals, hashCode and copy
         * parameters.
         */
        val level: MoodLevel? = item.record?.level
    }

    data class Stress(
        override val item: TrackerData.Stress,
        val toolPinState: PinState?
    ) : TrackerViewState {
        val level: StressLevel? = item.record?.level
    }

    data class BloodPressure(
        override val item: TrackerData.BloodPressure,
        val isToday: Boolean
    ) : TrackerViewState {
        /**
         * This is true as soon as any reading exists, whatever isToday says.
         */
        val isDone get() = item.data != null
    }

    data class BodyScan(
        override val item: TrackerData.BodyScan,
        override val trackerFeatures: List<String> = emptyList()
    ) : TrackerViewState {
        companion object {
            /**
             * These checks are exact, case-sensitive matches against the names that asViewState
             * copies from the item's variants.
             */
            fun BodyScan.isLargeVariant() = trackerFeatures.contains("Large")
            fun BodyScan.isFreemiumVariant() = trackerFeatures.contains("Freemium")
            fun BodyScan.isPassiveVariant() = trackerFeatures.contains("Passive")
        }

        object LargeCtaHomeItemKey : HomeItem.Key<HomeItemViewState.Tracker>
        object BodyScanTrackerStandaloneItem : HomeItem.Key<HomeItemViewState.Tracker>

        /**
         * The order of the checks decides ties: a list holding both "Large" and "Freemium" gets
         * LargeCtaHomeItemKey. "Passive" alone changes no key.
         */
        override fun overrideHomeItemKey(): HomeItem.Key<out HomeItem>? = when {
            isLargeVariant() -> LargeCtaHomeItemKey
            isFreemiumVariant() -> BodyScanTrackerStandaloneItem
            else -> super.overrideHomeItemKey()
        }
    }
}

fun TrackerData.asViewState(
    settings: TrackerSettings,
    timeline: ClosedRange<LocalDate>,
    softBlockedFeatures: Set<SoftBlockedFeature>,
    toolStates: Map<ToolType, ToolState>
): TrackerViewState {
    // This is true only when forDate equals the range's inclusive end, and the range start is
    // never checked. Only BloodPressure uses it.
    val isItemInToday = forDate == timeline.endInclusive
    // The when has no else branch, so it must cover every TrackerData subtype. A new subtype will
    // not compile until it gets a branch here. If a tool type has no entry in toolStates, its
    // variant gets a null toolPinState.
    return when (this) {
        is TrackerData.Exercise -> Exercise(this, settings.exerciseFeedbackType)
        is TrackerData.BloodPressure -> BloodPressure(this, isItemInToday)
        is TrackerData.BodyScan -> BodyScan(this, variants.map { it.name })
        is TrackerData.Commitment -> Commitment(this)
        is TrackerData.Meal -> Meal(
            item = this,
            toolPinState = toolStates[ToolType.MealLogging]?.pinState,
            feedback = data.getFeedback(),
            softBlockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogMeals)
        )
        is TrackerData.Water -> Water(
            item = this,
            toolPinState = toolStates[ToolType.WaterLogging]?.pinState,
            softBlockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWater)
        )
        is TrackerData.Mood -> Mood(
            this,
            toolPinState = toolStates[ToolType.Mood]?.pinState
        )
        is TrackerData.Stress -> Stress(
            this,
            toolPinState = toolStates[ToolType.Stress]?.pinState
        )
        is TrackerData.Weight -> Weight(
            item = this,
            toolPinState = toolStates[ToolType.WeighIn]?.pinState,
            weight = data?.run { WeightInUnit(weight, settings.weightUnit) },
            softBlockedFeature = softBlockedFeatures.getBlockedOrNull(FeatureToBlock.LogWeight)
        )
        is TrackerData.Steps -> getStepsViewState(this)
        is TrackerData.MultiDayActivity -> toViewState()
        is TrackerData.AnyDayActivity -> toViewState()
        is TrackerData.Medication -> Medication(this)
        is TrackerData.GlucoseMonitor -> GlucoseMonitor(
            this,
            toolPinState = toolStates[ToolType.GlucoseMonitor]?.pinState
        )
    }
}

/**
 * Onboarding is shown the same as an unfinished day with nothing logged.
 */
private fun MealData.getFeedback(): Meal.Feedback = when (this) {
    is MealData.Finished -> DayFinished
    is MealData.Onboarding -> LoggedNoMeals
    is MealData.Unfinished -> when (loggedMeals.size) {
        // The branch is chosen only by how many meals are logged. For example, two logged meals go
        // to the remaining-meal case, and three or more become LoggedAllMeals.
        0 -> LoggedNoMeals
        1 -> LoggedMeal(loggedMeals.first())
        // subtract returns a set of the main slots not yet logged. first() throws if that set is
        // empty, so this branch assumes the two logged entries are different main slots.
        2 -> {
            // Exactly one main meal is still missing
            val remainingMeal = MealSlot.Main.values().subtract(this.loggedMeals).first()
            RemainingMeal(remainingMeal)
        }
        else -> LoggedAllMeals
    }
}

/**
 * rewards is never set here, so every Steps built by this helper keeps the default null.
 */
private fun getStepsViewState(trackerData: TrackerData.Steps): Steps {
    // The comparison is inclusive, so 10,000 steps against a 10,000 target reads as Done.
    val status = if (trackerData.data.stepCount >= trackerData.data.targetStepCount) {
        Steps.Status.Done
    } else {
        Steps.Status.NotDone
    }

    return Steps(trackerData, status)
}

/**
 * A commitment counts as complete as soon as its item holds any commitment value.
 */
fun Commitment.isComplete(): Boolean {
    return item.commitment != null
}
