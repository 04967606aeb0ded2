/*
 * Holds one row of daily calorie budget data, keyed by uuid and date, with integer budget figures
 * and client-side insert and update times. Its Adapter supplies the converters that map the date
 * and both timestamps to and from String columns.
 */
package com.solveren.calorie.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Represents a row within the DailyCalorieBudgets table.
 */
data class DailyCalorieBudgets(
  val uuid: String,
  val date: LocalDate,
  val calorieBudget: Int,
  val baseCalorieBudget: Int,
  val caloriesToLosePerDay: Int,
  val caloriesBurned: Int,
  val clientTimeInserted: ZonedDateTime,
  val clientTimeUpdated: ZonedDateTime,
  val weightLossZoneLowerBound: Int,
  val weightLossZoneUpperBound: Int,
  val manualCalorieAdjustment: Int
) {

  /**
   * Prints one field per line. trimMargin strips everything up to each leading |, so the source
   * indentation does not reach the output.
   */
  override fun toString(): String = """
      |DailyCalorieBudgets [
      |  uuid: $uuid
      |  date: $date
      |  calorieBudget: $calorieBudget
      |  baseCalorieBudget: $baseCalorieBudget
      |  caloriesToLosePerDay: $caloriesToLosePerDay
      |  caloriesBurned: $caloriesBurned
      |  clientTimeInserted: $clientTimeInserted
      |  clientTimeUpdated: $clientTimeUpdated
      |  weightLossZoneLowerBound: $weightLossZoneLowerBound
      |  weightLossZoneUpperBound: $weightLossZoneUpperBound
      |  manualCalorieAdjustment: $manualCalorieAdjustment
      |]
      """.trimMargin()

  /**
   * Passed when building CalorieBudgetsDatabase. The two timestamp adapters are separate
   * parameters even though their types match.
   */
  class Adapter(
    val dateAdapter: ColumnAdapter<LocalDate, String>,
    val clientTimeInsertedAdapter: ColumnAdapter<ZonedDateTime, String>,
    val clientTimeUpdatedAdapter: ColumnAdapter<ZonedDateTime, String>
  )
}
