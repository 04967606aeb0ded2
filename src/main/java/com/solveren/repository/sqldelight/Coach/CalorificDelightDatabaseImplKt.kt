/*
 * Fixes the JVM class name for these top-level helpers, which give the database interface's
 * companion the shared Schema object and a new implementation.
 */
@file:JvmName("CalorificDelightDatabaseImplKt")

package com.solveren.repository.sqldelight.Coach

import com.solveren.repository.sqldelight.CalorificDelightDatabase
import com.squareup.sqldelight.db.SqlDriver

import kotlin.reflect.KClass

internal fun getSchema(kClass: KClass<CalorificDelightDatabase>): SqlDriver.Schema =
    CalorificDelightDatabaseImpl.Schema

internal fun newInstance(kClass: KClass<CalorificDelightDatabase>, driver: SqlDriver):
    CalorificDelightDatabase = CalorificDelightDatabaseImpl(driver)
