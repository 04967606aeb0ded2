/*
 * Wires one SQL driver and the two column adapters into a single database object, builds the two
 * query holders that share it, and defines the schema at version 5. A fresh database gets both
 * tables and both Program indexes from create, while migrate only adds the Program table and its
 * indexes when moving from version 4 or lower to above 4. The query holders receive this instance
 * so they can reach the adapters and each other's listener lists.
 */
package com.solveren.program.data.sql.noomprogram

import com.solveren.program.data.sql.MainDatabase
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

// Internal class
@Suppress("MoveLambdaOutsideParenthesis")
internal class MainDatabaseImpl(
  driver: SqlDriver,

  internal val ProgramAdapter: Program.Adapter,
  internal val ProgramProgressAdapter: ProgramProgress.Adapter
) : TransacterImpl(driver), MainDatabase {
  override val programQueries: ProgramQueriesImpl = ProgramQueriesImpl(this, driver)

  /**
   * Built with this instance so its statements can read ProgramProgressAdapter and look up its own
   * getLatest listener list through the database when notifying.
   */
  override val programProgressQueries: ProgramProgressQueriesImpl =
        ProgramProgressQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    // The number that migrate checks oldVersion and newVersion against; it must move up whenever
    // create or migrate changes.
    override val version: Int
      get() = 5

    override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE ProgramProgress (
          |  uuid        BLOB PRIMARY KEY,
          |  programUuid BLOB           NOT NULL,
          |  payload     TEXT     NOT NULL,
          |  timeCreated TEXT       NOT NULL,
          |  timeUpdated TEXT       NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE Program (
          |  id                     BLOB PRIMARY KEY,
          |  state                  TEXT NOT NULL,
          |  firstEnrollmentStarted INTEGER NOT NULL,
          |  jsonString             TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """CREATE UNIQUE INDEX Program_id ON Program(id)""", 0)
      driver.execute(null, """
          |CREATE INDEX Program_firstEnrollmentStarted ON Program(firstEnrollmentStarted)
          """.trimMargin(), 0)
    }

    // For example, 3 to 5 runs the block below and 5 to 6 skips it because oldVersion is above 4;
    // ProgramProgress is never created here, so an older database must already have it.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |CREATE TABLE Program (
            |  id                     BLOB PRIMARY KEY,
            |  state                  TEXT NOT NULL,
            |  firstEnrollmentStarted INTEGER NOT NULL,
            |  jsonString             TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """CREATE UNIQUE INDEX Program_id ON Program(id)""", 0)
        driver.execute(null, """
            |CREATE INDEX Program_firstEnrollmentStarted ON Program(firstEnrollmentStarted)
            """.trimMargin(), 0)
      }
    }
  }
}
