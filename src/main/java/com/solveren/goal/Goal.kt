package com.solveren.goal

import com.solveren.measurement.Measurement
import java.time.LocalDate
import kotlin.time.Duration

/**
 * Metric is the unit of target and progress; each subtype decides whether higher or lower counts
 * as achieved.
 */
sealed class Goal<Metric> {
    abstract val target: Metric

    abstract fun isAchieved(progress: Metric, achievableTarget: Metric): Boolean

    data class WeightLoss(
        override val target: Measurement,
        val initial: Measurement,
        val weeklyProgress: Measurement,
        val targetWeightDate: WeightLossTargetDate? = null,
        val importantEvent: ImportantEvent? = null
    ) : Goal<Measurement>() {

        /**
         * Achieved when progress falls to or below the target, e.g. 71 kg against 72 kg is
         * achieved.
         */
        override fun isAchieved(
            progress: Measurement,
            achievableTarget: Measurement
        ) = progress <= achievableTarget

        data class ImportantEvent(
            val date: LocalDate,
            val description: String?
        )
    }

    /**
     * Achieved when progress reaches or exceeds the target, the reverse of WeightLoss.
     */
    data class Water(override val target: Measurement) : Goal<Measurement>() {
        override fun isAchieved(
            progress: Measurement,
            achievableTarget: Measurement
        ) = progress >= achievableTarget
    }

    data class Reading(override val target: Duration) : Goal<Duration>() {
        override fun isAchieved(
            progress: Duration,
            achievableTarget: Duration
        ) = progress >= achievableTarget
    }

}
