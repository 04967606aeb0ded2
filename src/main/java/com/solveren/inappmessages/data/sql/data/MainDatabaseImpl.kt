/*
 * Builds the database object that owns the InAppMessage column adapters and the query set, and
 * defines the version 4 schema used to create or upgrade the InAppMessage table. The query set
 * receives this instance and reaches the adapters and the shared listener lists through it.
 */
package com.solveren.inappmessages.data.sql.data

import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.inappmessages.data.sql.MainDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class MainDatabaseImpl(
  driver: SqlDriver,
  internal val InAppMessageAdapter: InAppMessage.Adapter
) : TransacterImpl(driver), MainDatabase {
  /**
   * Created once per database, so all callers share one set of listener lists and every write's
   * notification reaches each live query.
   */
  public override val inAppMessageQueries: InAppMessageQueriesImpl = InAppMessageQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 4

    // Used for a fresh database; it creates the table directly at the current version.
    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE InAppMessage (
          |  id                   TEXT    PRIMARY KEY,
          |  type                 TEXT       NOT NULL,
          |  firstShownMillis     INTEGER,
          |  expirationMillis     INTEGER,
          |  priority             INTEGER            NOT NULL,
          |  jsonString           TEXT                      NOT NULL
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // Any upgrade that starts at version 3 or lower and ends above it creates the table; every
      // other version range runs nothing.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
            |CREATE TABLE InAppMessage (
            |  id                  TEXT       PRIMARY KEY,
            |  type                TEXT       NOT NULL,
            |  firstShownMillis    INTEGER,
            |  expirationMillis    INTEGER,
            |  priority            INTEGER    NOT NULL,
            |  jsonString          TEXT       NOT NULL
            |)
            """.trimMargin(), 0)
      }

    }
  }
}
