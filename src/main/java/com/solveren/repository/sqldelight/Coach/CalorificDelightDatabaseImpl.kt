/*
 * Implements the database handle and its schema: the handle owns one settings query object that
 * shares its driver, and Schema creates the Settings table with a unique index on uuid.
 */
package com.solveren.repository.sqldelight.Coach

import com.solveren.repository.sqldelight.CalorificDelightDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class CalorificDelightDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), CalorificDelightDatabase {
  public override val settingsQueries: SettingsQueriesImpl = SettingsQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 25

    public override fun create(driver: SqlDriver): Unit {
      // IF NOT EXISTS lets create run against an existing database; name is UNIQUE with ON
      // CONFLICT REPLACE, so writing an existing name replaces that row, leaving at most one row
      // per name.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS Settings (
          |  id INTEGER PRIMARY KEY ASC AUTOINCREMENT NOT NULL,
          |  uuid BLOB NOT NULL,
          |  name TEXT UNIQUE NOT NULL ON CONFLICT REPLACE,
          |  value TEXT NOT NULL,
          |  clientTimeUpdated TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """CREATE UNIQUE INDEX IF NOT EXISTS Settings_uuid ON Settings(uuid)""",
          0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}
