/*
 * Entry point for the exercise database, exposing exercisesQueries. Schema and invoke delegate to
 * schema and newInstance, which are imported from Coach.
 */
package com.solveren.exercise.data.sql

import com.solveren.exercise.data.sql.Coach.newInstance
import com.solveren.exercise.data.sql.Coach.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface ExerciseDatabase : Transacter {
  val exercisesQueries: ExercisesQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = ExerciseDatabase::class.schema

    /**
     * invoke lets callers write ExerciseDatabase(driver) as though calling a constructor.
     */
    operator fun invoke(driver: SqlDriver): ExerciseDatabase
        = ExerciseDatabase::class.newInstance(driver)
  }
}
