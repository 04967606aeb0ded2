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

sealed interface TrackerViewState {
    val item: TrackerData
    /**
     * Empty unless overridden; BodyScan is the only state that takes features.
     */
    val trackerFeatures: List<String> get() = emptyList()

    /**
     * Null by default; only BodyScan overrides it, and only for its Large and Freemium variants.
     */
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
        sealed class Feedback {
            data object LoggedNoMeals : Feedback()
            data object LoggedAllMeals : Feedback()
            data class LoggedMeal(val meal: MealSlot.Main) : Feedback()
            data class RemainingMeal(val meal: MealSlot.Main) : Feedback()
            data object DayFinished : Feedback()
        }
    }

    data class Medication(override val item: TrackerData.Medication) : TrackerViewState {
        val isDone: Boolean get() = item.data.isCompleted()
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
        val loggedGlasses get() = item.data.loggedLiters.toFullGlasses()
        val targetGlasses get() = item.data.targetLiters.toFullGlasses()
        /**
         * This compares raw liters rather than glass counts, so it can disagree with comparing
         * loggedGlasses to targetGlasses.
         */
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
         * This is read once at construction. Because it derives only from item, copy() with a new
         * item recomputes it.
         */
        val level: MoodLevel? = item.record?.level
    }

    data class Stress(
        override val item: TrackerData.Stress,
        val toolPinState: PinState?
    ) : TrackerViewState {
        /**
         * This is read once at construction. Because it derives only from item, copy() with a new
         * item recomputes it.
         */
        val level: StressLevel? = item.record?.level
    }

    data class BloodPressure(
        override val item: TrackerData.BloodPressure,
        val isToday: Boolean
    ) : TrackerViewState {
        /**
         * Done whenever any reading exists, whatever the value of isToday.
         */
        val isDone get() = item.data != null
    }

    data class BodyScan(
        override val item: TrackerData.BodyScan,
        override val trackerFeatures: List<String> = emptyList()
    ) : TrackerViewState {
        companion object {
            /**
             * Each check is an exact, case-sensitive match against the feature strings.
             */
            fun BodyScan.isLargeVariant() = trackerFeatures.contains("Large")
            fun BodyScan.isFreemiumVariant() = trackerFeatures.contains("Freemium")
            fun BodyScan.isPassiveVariant() = trackerFeatures.contains("Passive")
        }

        object LargeCtaHomeItemKey : HomeItem.Key<HomeItemViewState.Tracker>
        object BodyScanTrackerStandaloneItem : HomeItem.Key<HomeItemViewState.Tracker>

        /**
         * Large is checked before Freemium, so a scan with both features gets LargeCtaHomeItemKey.
         * With neither, the default null is returned.
         */
        override fun overrideHomeItemKey(): HomeItem.Key<out HomeItem>? = when {
            isLargeVariant() -> LargeCtaHomeItemKey
            isFreemiumVariant() -> BodyScanTrackerStandaloneItem
            else -> super.overrideHomeItemKey()
        }
    }
}
