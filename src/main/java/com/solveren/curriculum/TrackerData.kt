/*
 * Pairs a calendar date with one tracker's payload in a closed set of data classes, and each
 * subclass fixes its TrackerType through the superclass constructor. Code can branch on the
 * tracker field or match exhaustively on the subclass, then read forDate and the typed payload. No
 * state is shared between instances.
 */
package com.solveren.curriculum

import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.trackers.TrackerType
import com.solveren.shared.datastore.actions.CommitmentAction
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.time.LocalDate

/**
 * Being sealed, every subclass is listed here, so a when over TrackerData needs no else branch and
 * tracker always agrees with the subclass.
 */
sealed class TrackerData(val tracker: TrackerType) {

    /**
     * Each subclass overrides this as its first constructor parameter, so it takes part in
     * data-class equality and copy.
     */
    abstract val forDate: LocalDate

    data class AnyDayActivity(
        override val forDate: LocalDate,
        val data: ActivityDayTask,
    ) : TrackerData(TrackerType.AnyDayActivity)

    data class MultiDayActivity(
        override val forDate: LocalDate,
        val data: ActivityMultiDayTask,
    ) : TrackerData(TrackerType.MultiDayActivity)

    data class Steps(
        override val forDate: LocalDate,
        val data: StepsData,
    ) : TrackerData(tracker = TrackerType.Steps)

    /**
     * The payload is nullable but has no default, so callers must pass null explicitly.
     */
    data class Exercise(
        override val forDate: LocalDate,
        val data: ExerciseData?,
    ) : TrackerData(TrackerType.Exercise)

    /**
     * Defaults to null, so Weight(date) alone is a valid entry.
     */
    data class Weight(
        override val forDate: LocalDate,
        val data: WeightData? = null,
    ) : TrackerData(tracker = TrackerType.Weight)

    data class Commitment(
        override val forDate: LocalDate,
        val commitment: CommitmentAction? = null,
    ) : TrackerData(tracker = TrackerType.Commitment)

    data class Medication(
        override val forDate: LocalDate,
        val data: MedicationData,
    ) : TrackerData(tracker = TrackerType.Medication)

    data class Meal(
        override val forDate: LocalDate,
        val data: MealData,
    ) : TrackerData(tracker = TrackerType.Meal)

    data class BloodPressure(
        override val forDate: LocalDate,
        val data: BloodPressureData? = null,
    ) : TrackerData(tracker = TrackerType.BloodPressure)

    data class Water(
        override val forDate: LocalDate,
        val data: WaterData,
    ) : TrackerData(tracker = TrackerType.Water)

    data class GlucoseMonitor(
        override val forDate: LocalDate,
        val data: GlucoseMonitorData,
    ) : TrackerData(tracker = TrackerType.GlucoseMonitor)

    /**
     * A null record is allowed here and in Stress, unlike BodyScan, whose record is required.
     */
    data class Mood(
        override val forDate: LocalDate,
        val record: MoodDayTask.Record?,
    ) : TrackerData(TrackerType.Mood)

    data class Stress(
        override val forDate: LocalDate,
        val record: StressDayTask.Record?,
    ) : TrackerData(TrackerType.Stress)

    data class BodyScan(
        override val forDate: LocalDate,
        val record: BodyScanDayTask.Record,
        val variants: List<Variants> = emptyList(),
    ) : TrackerData(TrackerType.BodyScan) {

        // Three of the four values carry FreemiumIncubating; Forced does not.
        enum class Variants {
            Forced,
            @FreemiumIncubating Freemium,
            @FreemiumIncubating Large,
            @FreemiumIncubating Passive,
        }

        /** The body scan trackers build the tracker from the day and the task's record. */
        companion object {
            /**
             * Forwards its arguments unchanged to the constructor, but names them date and task,
             * so named-argument calls differ from the constructor's forDate and record.
             */
            operator fun invoke(date: LocalDate, task: BodyScanDayTask.Record, variants: List<Variants> = emptyList()) =
                BodyScan(date, task, variants)
        }
    }
}
