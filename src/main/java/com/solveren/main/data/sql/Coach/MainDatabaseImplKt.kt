/*
 * Gives callers entry points on MainDatabase::class: one returns the generated schema used to
 * create or migrate the database, and the other builds the concrete database from a driver and the
 * six table adapters.
 */
@file:JvmName("MainDatabaseImplKt")

package com.solveren.main.data.sql.Coach

import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.main.data.sql.MainDatabase
import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserGoal
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<MainDatabase>.schema: SqlDriver.Schema
  get() = MainDatabaseImpl.Schema

/**
 * Passes the adapters straight through to MainDatabaseImpl by position, so the order of the
 * parameters must match the constructor's order.
 */
internal fun KClass<MainDatabase>.newInstance(
  driver: SqlDriver,
  CurriculumResetAdapter: CurriculumReset.Adapter,
  InAppMessageAdapter: InAppMessage.Adapter,
  ProgramAdapter: Program.Adapter,
  ProgramProgressAdapter: ProgramProgress.Adapter,
  UserEventSqlAdapter: UserEventSql.Adapter,
  UserGoalAdapter: UserGoal.Adapter
): MainDatabase = MainDatabaseImpl(driver, CurriculumResetAdapter, InAppMessageAdapter,
    ProgramAdapter, ProgramProgressAdapter, UserEventSqlAdapter, UserGoalAdapter)
