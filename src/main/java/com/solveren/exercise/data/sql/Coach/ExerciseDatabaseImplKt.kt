/*
 * Extension hooks on the ExerciseDatabase class object return the Schema and build the
 * implementation from a driver.
 */
@file:JvmName("ExerciseDatabaseImplKt")

package com.solveren.exercise.data.sql.Coach

import com.solveren.exercise.data.sql.ExerciseDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<ExerciseDatabase>.schema: SqlDriver.Schema
  get() = ExerciseDatabaseImpl.Schema

internal fun KClass<ExerciseDatabase>.newInstance(driver: SqlDriver): ExerciseDatabase =
    ExerciseDatabaseImpl(driver)
