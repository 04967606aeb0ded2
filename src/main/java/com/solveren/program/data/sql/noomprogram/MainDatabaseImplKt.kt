/*
 * Extension functions on the MainDatabase class reference that return the schema object and
 * construct the implementation, so callers get both without naming MainDatabaseImpl.
 */
package com.solveren.program.data.sql.noomprogram

import com.solveren.program.data.sql.MainDatabase
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal fun KClass<MainDatabase>.getSchema(): SqlDriver.Schema = MainDatabaseImpl.Schema

internal fun KClass<MainDatabase>.newInstance(
  driver: SqlDriver,
  ProgramAdapter: Program.Adapter,
  ProgramProgressAdapter: ProgramProgress.Adapter
): MainDatabase = MainDatabaseImpl(driver, ProgramAdapter, ProgramProgressAdapter)
