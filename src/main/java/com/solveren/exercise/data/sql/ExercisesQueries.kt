/*
 * Declares the operations on stored exercises: insert, update, marking rows sent, and reads by id,
 * in full, by start-time window, and by window plus type. It also declares two calorie queries
 * over a window. Each row read comes in two forms. One returns Exercises values, and the other
 * hands the eight column values, in Exercises field order, to a caller mapper that builds any
 * non-null type. Reads return SQLDelight Query objects, which run only when executed. Because the
 * interface extends Transacter, several writes can share one transaction.
 */
package com.solveren.exercise.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ExercisesQueries : Transacter {
  /**
   * Unlike update, put takes no key parameter, only the seven remaining fields.
   */
  fun put(
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  )

  fun update(
    key: Int?,
    timeSentMillis: Long,
    exerciseType: String,
    startTimeMillis: Long,
    endTimeMillis: Long,
    durationMillis: Long,
    distanceMeters: Double,
    calories: Double
  )

  /**
   * Takes only a key and a time, so a single call updates the sent time for one key.
   */
  fun markSent(timeSentMillis: Long, key: Int)

  fun getById(id: Int): Query<Exercises>

  /**
   * Mapper parameters use the column names, but they arrive in the same order as the Exercises
   * constructor.
   */
  fun <T : Any> getById(id: Int, mapper: (
    key: Int,
    time_sent_millis: Long,
    exercise_type: String,
    start_time_millis: Long,
    end_time_millis: Long,
    duration_millis: Long,
    distance_meters: Double,
    calories: Double
  ) -> T): Query<T>

  fun getAll(): Query<Exercises>

  fun <T : Any> getAll(mapper: (
    key: Int,
    time_sent_millis: Long,
    exercise_type: String,
    start_time_millis: Long,
    end_time_millis: Long,
    duration_millis: Long,
    distance_meters: Double,
    calories: Double
  ) -> T): Query<T>

  /**
   * The window bounds are compared against start times. Only the upper bound is named inclusive.
   */
  fun get(afterStartTimeMillis: Long, beforeStartTimeMillisInclusive: Long): Query<Exercises>

  fun <T : Any> get(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    mapper: (
      key: Int,
      time_sent_millis: Long,
      exercise_type: String,
      start_time_millis: Long,
      end_time_millis: Long,
      duration_millis: Long,
      distance_meters: Double,
      calories: Double
    ) -> T
  ): Query<T>

  fun getForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String
  ): Query<Exercises>

  fun <T : Any> getForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String,
    mapper: (
      key: Int,
      time_sent_millis: Long,
      exercise_type: String,
      start_time_millis: Long,
      end_time_millis: Long,
      duration_millis: Long,
      distance_meters: Double,
      calories: Double
    ) -> T
  ): Query<T>

  /**
   * Yields Double values rather than rows, computed over the same start-time window as get.
   */
  fun caloriesBurnt(afterStartTimeMillis: Long, beforeStartTimeMillisInclusive: Long):
      Query<Double>

  /**
   * Same as caloriesBurnt but with a type argument added, matching how getForType narrows get.
   */
  fun caloriesBurntForType(
    afterStartTimeMillis: Long,
    beforeStartTimeMillisInclusive: Long,
    type: String
  ): Query<Double>
}
