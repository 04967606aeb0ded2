/*
 * Estimates the date a weight-loss goal is reached, with the weekly pace floored at 0.1 kg.
 */
package com.solveren.goal

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.minus
import java.time.LocalDate

val minimumWeeklyWeightLossProgress = Measurement(0.1, Mass.Kilograms)

fun Goal.WeightLoss.targetDate(startDate: LocalDate, currentWeight: Measurement<Mass>): LocalDate =
    if (currentWeight > target) startDate.plusDays(
        1L.coerceAtLeast(
            (7 * ((currentWeight - target) / minimumWeeklyWeightLossProgress.coerceAtLeast(weeklyProgress))).toLong()
        )
    ) else startDate
