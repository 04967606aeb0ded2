/*
 * Exposes the schema and a factory on MainDatabase::class, so callers get both without naming
 * MainDatabaseImpl.
 */
package com.solveren.inappmessages.data.sql.data

import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.inappmessages.data.sql.MainDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<MainDatabase>.schema: SqlDriver.Schema
  get() = MainDatabaseImpl.Schema

/**
 * Returns the implementation typed as MainDatabase, wired to the given driver and adapter.
 */
internal fun KClass<MainDatabase>.newInstance(driver: SqlDriver,
    InAppMessageAdapter: InAppMessage.Adapter): MainDatabase = MainDatabaseImpl(driver,
    InAppMessageAdapter)
