/*
 * Decides for each date whether calorie tracking uses a weight loss zone or a target range. It
 * combines the program's tracker config flow with whether that date's calorie budget is zoned. The
 * flow re-emits whenever either source emits. The suspend form takes the first combined value, and
 * the blocking form wraps that in runBlocking.
 */
package com.solveren.calorie

import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.TrackerLoggingConfig

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class CalorieTrackingModeService @Inject constructor(
    private val programConfigRepo: ProgramConfigRepo,
    private val calorieBudgetService: CalorieBudgetService,
) {
    @Deprecated("Use only in legacy code.", ReplaceWith("calorieTrackingMode"))
    fun calorieTrackingModeBlocking(forDate: LocalDate): CalorieTrackingMode = runBlocking {
        calorieTrackingMode(forDate)
    }

    suspend fun calorieTrackingMode(forDate: LocalDate): CalorieTrackingMode =
            calorieTrackingModeFlow(forDate).first()

    /**
     * combine waits for a first value from each source before emitting, so nothing is emitted
     * until the budget for that date has produced an update.
     */
    fun calorieTrackingModeFlow(forDate: LocalDate): Flow<CalorieTrackingMode> =
        combine(
            programConfigRepo.trackersConfig,
            calorieBudgetService.calorieBudgetUpdates(forDate).map { it.isZoned() }
        ) { trackersConfig: TrackerLoggingConfig?, isCalorieBudgetZoned: Boolean ->
            calorieTrackingMode(trackersConfig, isCalorieBudgetZoned)
        }

    // Zone tracking only applies when the trackers config supports it and the calorie budget is zoned.
    private fun calorieTrackingMode(trackersConfig: TrackerLoggingConfig?,
                                    isCalorieBudgetZoned: Boolean): CalorieTrackingMode {
        // A null config counts as unsupported, so a null config with a zoned budget still gives
        // TargetRange.
        val supportsZoneTracking = trackersConfig?.supportsWeightLossZoneTracking() == true
        return if (supportsZoneTracking && isCalorieBudgetZoned) {
            CalorieTrackingMode.WeightLossZone
        } else {
            CalorieTrackingMode.TargetRange
        }
    }
}

internal fun TrackerLoggingConfig.supportsWeightLossZoneTracking(): Boolean {
    // True only when weight, weightLossConfig and weightLossZoneConfig are all non-null.
    return this.weight?.weightLossConfig?.weightLossZoneConfig != null
}
