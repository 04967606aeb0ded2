/*
 * Declares the read, upsert and delete operations on daily calorie budget rows. Reads return a
 * Query, which callers then execute or observe. Each read has one form that yields
 * DailyCalorieBudgets and a generic form that hands every column to a mapper. Because it extends
 * Transacter, several writes can share one transaction.
 */
package com.solveren.calorie.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDate
import java.time.ZonedDateTime

interface DailyCalorieBudgetsQueries : Transacter {
  fun getByDate(date: LocalDate): Query<DailyCalorieBudgets>

  /**
   * The mapper receives the columns in the same order and with the same types as the
   * DailyCalorieBudgets constructor.
   */
  fun <T : Any> getByDate(date: LocalDate, mapper: (
    uuid: String,
    date: LocalDate,
    calorieBudget: Int,
    baseCalorieBudget: Int,
    caloriesToLosePerDay: Int,
    caloriesBurned: Int,
    clientTimeInserted: ZonedDateTime,
    clientTimeUpdated: ZonedDateTime,
    weightLossZoneLowerBound: Int,
    weightLossZoneUpperBound: Int,
    manualCalorieAdjustment: Int
  ) -> T): Query<T>

  fun getInRange(beforeDateInclusive: LocalDate, afterDateInclusive: LocalDate): Query<DailyCalorieBudgets>

  fun <T : Any> getInRange(
    beforeDateInclusive: LocalDate,
    afterDateInclusive: LocalDate,
    mapper: (
      uuid: String,
      date: LocalDate,
      calorieBudget: Int,
      baseCalorieBudget: Int,
      caloriesToLosePerDay: Int,
      caloriesBurned: Int,
      clientTimeInserted: ZonedDateTime,
      clientTimeUpdated: ZonedDateTime,
      weightLossZoneLowerBound: Int,
      weightLossZoneUpperBound: Int,
      manualCalorieAdjustment: Int
    ) -> T
  ): Query<T>

  /**
   * Takes every column, including uuid and both client times, so the caller sets
   * clientTimeInserted and clientTimeUpdated itself.
   */
  fun upsert(
    uuid: String,
    date: LocalDate,
    calorieBudget: Int,
    baseCalorieBudget: Int,
    caloriesToLosePerDay: Int,
    caloriesBurned: Int,
    clientTimeInserted: ZonedDateTime,
    clientTimeUpdated: ZonedDateTime,
    weightLossZoneLowerBound: Int,
    weightLossZoneUpperBound: Int,
    manualCalorieAdjustment: Int
  )

  /**
   * Removes the rows whose uuid is in the collection, matching by uuid rather than by date.
   */
  fun delete(uuids: kotlin.collections.Collection<String>)

  fun clear()
}
