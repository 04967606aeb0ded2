/*
 * Models goals as a sealed family in which each subtype fixes its metric type and judges
 * achievement by comparing progress with an achievable target rather than with its own target.
 * Weight-loss goals also carry a start weight, a weekly pace, and an optional target date or
 * event.
 */
package com.solveren.goal

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import java.time.LocalDate
import kotlin.time.Duration

sealed class Goal<Metric> {
    abstract val target: Metric

    abstract fun isAchieved(progress: Metric, achievableTarget: Metric): Boolean

    data class WeightLoss(
        override val target: Measurement<Mass>,
        val initial: Measurement<Mass>,
        val weeklyProgress: Measurement<Mass>,
        val targetWeightDate: WeightLossTargetDate? = null,
        val importantEvent: ImportantEvent? = null
    ) : Goal<Measurement<Mass>>() {

        /**
         * Lower counts as success: progress of 70 kg against an achievable target of 72 kg returns
         * true.
         */
        override fun isAchieved(
            progress: Measurement<Mass>,
            achievableTarget: Measurement<Mass>
        ) = progress <= achievableTarget

        data class ImportantEvent(
            val date: LocalDate,
            val description: String?
        )
    }

    data class Water(override val target: Measurement<Volume>) : Goal<Measurement<Volume>>() {
        /**
         * Higher counts as success, so reaching the target exactly also returns true.
         */
        override fun isAchieved(
            progress: Measurement<Volume>,
            achievableTarget: Measurement<Volume>
        ) = progress >= achievableTarget
    }

    data class Reading(override val target: Duration) : Goal<Duration>() {
        override fun isAchieved(
            progress: Duration,
            achievableTarget: Duration
        ) = progress >= achievableTarget
    }

}
