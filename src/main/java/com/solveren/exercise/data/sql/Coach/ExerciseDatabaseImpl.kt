/*
 * Implements ExerciseDatabase on a SQLDelight SqlDriver. The transacter base supplies
 * transactions, and the queries object shares this instance and the driver. Schema creates the
 * single Exercises table at version 1.
 */
package com.solveren.exercise.data.sql.Coach

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.exercise.data.sql.ExerciseDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ExerciseDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), ExerciseDatabase {
  override val exercisesQueries: ExercisesQueriesImpl = ExercisesQueriesImpl(this, driver)

  @StabilityInferred(parameters = 0)
  public object Schema : SqlDriver.Schema {
    override val version: kotlin.Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // IF NOT EXISTS makes a repeated create call harmless. Inserts that omit timeSentMillis get
      // -1, and AUTOINCREMENT assigns key.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS Exercises(
          |  key             INTEGER PRIMARY KEY AUTOINCREMENT,
          |  timeSentMillis  INTEGER        NOT NULL DEFAULT -1,
          |  exerciseType    TEXT           NOT NULL,
          |  startTimeMillis INTEGER        NOT NULL,
          |  endTimeMillis   INTEGER        NOT NULL,
          |  durationMillis  INTEGER        NOT NULL,
          |  distanceMeters  REAL           NOT NULL,
          |  calories        REAL           NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // The body is empty, so any version change leaves the existing table untouched.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: kotlin.Int,
      newVersion: kotlin.Int
    ) {
    }
  }
}
