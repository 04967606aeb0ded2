package com.solveren.calorie

import arrow.core.NonEmptyList
import com.solveren.contracts.android.noom_configuration.CalorieBudgetCalculationConfigProto
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.plus
import com.solveren.parameters.JsonParameterKey
import com.solveren.usertasks.ExerciseDayTask
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/** The key for the [CalorieBudgetCalculationConfigProto] parameter */
val calorieBudgetConfigParameterKey = JsonParameterKey(
    name = "calorieBudgetCalculationConfig",
    clazz = CalorieBudgetCalculationConfigProto::class.java
)

/**
 * Sums each task's recordings, then the tasks, starting from 0 kcal. An empty task list gives 0,
 * but a task with no recordings makes reduce throw.
 */
internal fun List<ExerciseDayTask>.calculateEnergySpent() =
    map { task ->
        task.recording
            .map { record -> record.energySpent }
            .reduce { acc, e -> acc + e }
    }.fold(Measurement(0.toLong(), Energy.KiloCalories)) { acc, e -> acc + e }

internal fun CalorieBudgetCalculator.CalorieBudget.toDailyCalorieBudget(
    date: LocalDate,
    timeUpdated: ZonedDateTime,
): DailyCalorieBudget {
    // Each call mints a fresh random id. Creation and update times both take timeUpdated.
    return DailyCalorieBudget(
        id = UUID.randomUUID().toString(),
        date = date,
        calorieBudget = this.calorieBudget,
        initialCalorieBudget = this.baseCalorieBudget,
        initialCaloriesToLosePerDay = this.caloriesToLosePerDay,
        caloriesBurned = this.caloriesBurned,
        timeUpdated = timeUpdated,
        createTimestamp = timeUpdated,
        weightLossZoneStart = this.weightLossZoneLowerBound,
        weightLossZoneEnd = this.weightLossZoneUpperBound,
        manualCalorieAdjustment = this.manualCalorieAdjustment,
    )
}
