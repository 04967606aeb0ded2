package com.solveren.goal.data

import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.time.Duration

/**
 * Sealed, so a when over goal data can list every subtype without an else; adding a subtype breaks
 * such exhaustive matches.
 */
sealed class UserGoalData {
  /**
   * Each weight is a Measurement<Mass>; the stored unit is not fixed by the type.
   */
  data class WeightLoss(
    val startWeight: Measurement<Mass>,
    val targetWeight: Measurement<Mass>,
    val weeklyWeightLoss: Measurement<Mass>,
    val targetWeightDate: LocalDate?,
    val importantEvent: ImportantEvent?,
  ) : UserGoalData() {

    data class ImportantEvent(
      val date: LocalDate,
      val description: String?,
    )
  }

  data class Water(
    val liters: Measurement<Volume>,
  ) : UserGoalData()

  data class CalorieAdjustment(
    val adjustment: Measurement<Energy>?,
    val isNursing: Boolean,
    val isMaintainingWeight: Boolean,
  ) : UserGoalData()

  data class Reading(
    val duration: Duration,
  ) : UserGoalData()

  /**
   * Only the lower activity bound is required; every other field may be null.
   */
  data class Move(
    /**
     * Number of weeks for the duration of time of the move, i.e. 8 weeks
     */
    val durationInWeeks: Int?,
    /**
     * Set of DayOfWeek where activity will be fixed for each day, i.e. only on Tuesdays and
     * Thursdays
     */
    val scheduleFixed: Set<DayOfWeek>?,
    /**
     * Representation of a number of days for the move i.e. 3 times per week
     */
    val moveDays: Int?,
    val dailyActivityGoalLowerBoundInMinutes: Int,
    val dailyActivityGoalUpperBoundInMinutes: Int?,
  ) : UserGoalData()

  data class MacroAdjustment(
    val protein: Int,
    val carbohydrates: Int,
    val fat: Int,
  ) : UserGoalData()
}
