/*
 * Builds the SQLDelight database object, which owns one EventsQueriesImpl sharing its driver. It
 * also exposes the EventsTable adapter that those queries use to encode timestamps. Schema creates
 * EventsTable on a fresh install and adds it during upgrades that cross version 35.
 */
package com.solveren.eventing.data.sql.impl

import com.solveren.eventing.data.sql.EventsTable
import com.solveren.eventing.data.sql.NoomDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class NoomDatabaseImpl(
  driver: SqlDriver,
  private val EventsTableAdapter: EventsTable.Adapter
) : TransacterImpl(driver), NoomDatabase {
  public override val eventsQueries: EventsQueriesImpl = EventsQueriesImpl(this, driver)

  internal val eventsTableAdapter: EventsTable.Adapter
    get() = EventsTableAdapter

  public object Schema : SqlDriver.Schema {
    /**
     * Current schema version; migrate compares against it.
     */
    public override val version: Int
      get() = 36

    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE EventsTable (
          |  eventId           TEXT    PRIMARY KEY,
          |  timestamp         TEXT,
          |  eventType         TEXT,
          |  eventJson         TEXT
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Runs only when the upgrade crosses 35, e.g. 30 to 36 creates the table, while 36 to 37
      // skips it; IF NOT EXISTS leaves an existing table intact.
      if (oldVersion <= 35 && newVersion > 35) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS EventsTable (
            |  eventId           TEXT    PRIMARY KEY,
            |  timestamp         TEXT,
            |  eventType         TEXT,
            |  eventJson         TEXT
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
