/*
 * Extension entry points on NoomDatabase::class that return the schema and construct the
 * implementation, so callers never name the internal class.
 */
@file:JvmName("NoomDatabaseImplKt")

package com.solveren.eventing.data.sql.impl

import com.solveren.eventing.data.sql.EventsTable
import com.solveren.eventing.data.sql.NoomDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<NoomDatabase>.schema: SqlDriver.Schema
  get() = NoomDatabaseImpl.Schema

public fun KClass<NoomDatabase>.newInstance(driver: SqlDriver, EventsTableAdapter: EventsTable.Adapter):
    NoomDatabase = NoomDatabaseImpl(driver, EventsTableAdapter)
