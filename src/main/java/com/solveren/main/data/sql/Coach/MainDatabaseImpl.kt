/*
 * Builds and upgrades the on-device SQLDelight database behind MainDatabase and hands out one
 * query object per table. MainDatabaseImpl wraps a SqlDriver through TransacterImpl and builds
 * each query object with itself and the same driver, so all of them share one connection and one
 * transaction context. The nested Schema object creates the version 7 tables and indexes on a
 * fresh install. On an existing install, its migrate method runs a series of version-gated SQL
 * blocks in ascending order, so a database at any earlier version goes through every later step.
 * The driver decides when to call create or migrate.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.inappmessages.data.sql.InAppMessage
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.main.data.sql.MainDatabase
import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserGoal
import com.solveren.program.data.sql.Program
import com.solveren.program.data.sql.ProgramProgress
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Concrete database built by newInstance: the driver goes to TransacterImpl for transaction
 * handling, and the six column adapters are kept as internal properties. The query objects below
 * receive this instance, so they can reach those adapters and join transactions started on it.
 */
internal class MainDatabaseImpl(
  driver: SqlDriver,
  internal val curriculumResetAdapter: CurriculumReset.Adapter,
  internal val inAppMessageAdapter: InAppMessage.Adapter,
  internal val programAdapter: Program.Adapter,
  internal val programProgressAdapter: ProgramProgress.Adapter,
  internal val userEventSqlAdapter: UserEventSql.Adapter,
  internal val userGoalAdapter: UserGoal.Adapter
) : TransacterImpl(driver), MainDatabase {
  /**
   * Each query object is created eagerly during construction with this instance and the same
   * driver, so every table's statements run on one connection.
   */
  public override val curriculumResetQueries: CurriculumResetQueriesImpl =
      CurriculumResetQueriesImpl(this, driver)

  public override val inAppMessageQueries: InAppMessageQueriesImpl = InAppMessageQueriesImpl(this,
      driver)

  public override val programQueries: ProgramQueriesImpl = ProgramQueriesImpl(this, driver)

  public override val programProgressQueries: ProgramProgressQueriesImpl =
      ProgramProgressQueriesImpl(this, driver)

  public override val userEventSqlQueries: UserEventSqlQueriesImpl = UserEventSqlQueriesImpl(this,
      driver)

  public override val userGoalQueries: UserGoalQueriesImpl = UserGoalQueriesImpl(this, driver)

  /**
   * Stateless schema definition that SQLDelight drivers use to decide between a fresh create and a
   * stepwise migrate, based on the stored version.
   */
  public object Schema : SqlDriver.Schema {
    // Must match the highest step in migrate: a database upgraded from version 6 runs only the
    // oldVersion <= 6 block and then reports 7. If this number rises, a new guarded block is
    // needed, and create must be updated to match.
    public override val version: Int
      get() = 7

    // Creates all six tables directly in their newest shape, including the UTC and offset columns
    // and isActive, which older installs only gain through migrate. Each execute passes a null
    // identifier, so the statement is not cached, and a parameter count of 0 because nothing is
    // bound.
    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE CurriculumReset (
          |  uuid            BLOB PRIMARY KEY,
          |  programUuid     BLOB           NOT NULL,
          |  date            TEXT           NOT NULL,
          |  targetContentId TEXT           NOT NULL,
          |  timeApplied     TEXT,
          |  timeCreated     TEXT       NOT NULL,
          |  timeUpdated     TEXT       NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE UserGoal (
          |  uuid                BLOB    PRIMARY KEY,
          |  programUuid         BLOB       NOT NULL,
          |  date                TEXT       NOT NULL,
          |  type                TEXT NOT NULL,
          |  payload             TEXT                        NOT NULL,
          |  timeCreated         TEXT   NOT NULL,
          |  timeCreatedUtc      TEXT         NOT NULL,
          |  timeCreatedOffset   TEXT      NOT NULL,
          |  timeUpdated         TEXT   NOT NULL,
          |  timeUpdatedUtc      TEXT         NOT NULL,
          |  timeUpdatedOffset   TEXT      NOT NULL,
          |  isActive            INTEGER         NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE UserEventSql (
          |  id                INTEGER                         PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid              BLOB       NOT NULL UNIQUE,
          |  timestamp         TEXT       NOT NULL,
          |  timestampUtc      TEXT             NOT NULL,
          |  timestampOffset   TEXT          NOT NULL,
          |  type              TEXT    NOT NULL,
          |  timeCreated       TEXT       NOT NULL,
          |  timeCreatedUtc    TEXT             NOT NULL,
          |  timeCreatedOffset TEXT          NOT NULL,
          |  payload           TEXT
          |)
          """.trimMargin(), 0)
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
      // Index names here must match the names that migrate drops and recreates, so that fresh and
      // upgraded databases end up with the same indexes.
      driver.execute(null, "CREATE INDEX UserGoal_date ON UserGoal(date)", 0)
      driver.execute(null,
          "CREATE INDEX UserEventSql_typeAndTimestampUtc ON UserEventSql(type, timestampUtc)", 0)
      driver.execute(null, "CREATE INDEX UserEventSql_timestampUtc ON UserEventSql(timestampUtc)", 0)
      driver.execute(null, "CREATE INDEX UserEventSql_uuid ON UserEventSql(uuid)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX Program_id ON Program(id)", 0)
      driver.execute(null,
          "CREATE INDEX Program_firstEnrollmentStarted ON Program(firstEnrollmentStarted)", 0)
    }

    // Every block is guarded by oldVersion <= n && newVersion > n, so the blocks form a ladder run
    // in order. For example, going from 3 to 7 skips the first two blocks and runs the blocks for
    // 3, 4, 5 and 6 in sequence. Going from 6 to 7 runs only the last block. The order matters,
    // because later blocks copy rows out of tables that earlier blocks created or reshaped.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // SQLite cannot add a NOT NULL column without a default, so UserGoal is rebuilt instead: it
      // is renamed aside, recreated with isActive, refilled from the old copy, and the old copy is
      // dropped. The explicit BEGIN and COMMIT make these steps land together.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, "ALTER TABLE UserGoal RENAME TO UserGoalTemp", 0)
        driver.execute(null, """
            |CREATE TABLE UserGoal (
            |  uuid        BLOB     PRIMARY KEY,
            |  programUuid BLOB     NOT NULL,
            |  date        TEXT     NOT NULL,
            |  type        TEXT     NOT NULL,
            |  payload     TEXT     NOT NULL,
            |  timeCreated TEXT     NOT NULL,
            |  timeUpdated TEXT     NOT NULL,
            |  isActive    INTEGER  NOT NULL
            |)
            """.trimMargin(), 0)
        // Rows that existed before isActive was added are all copied with isActive = 1, so every
        // existing goal counts as active.
        driver.execute(null, """
            |INSERT INTO UserGoal(uuid, programUuid, date, type, payload, timeCreated, timeUpdated, isActive)
            |SELECT uuid, programUuid, date, type, payload, timeCreated, timeUpdated, 1
            |FROM UserGoalTemp
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE UserGoalTemp", 0)
        // Dropping UserGoalTemp also removes any index attached to it. IF NOT EXISTS lets this
        // statement run whether or not an index of that name is still present.
        driver.execute(null, "CREATE INDEX IF NOT EXISTS UserGoal_date ON UserGoal(date)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // Creates UserEventSql with its local timestamp columns only; the UTC and offset columns
      // come later, in the block for version 5.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE UserEventSql (
            |  id           INTEGER    PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid         BLOB       NOT NULL UNIQUE,
            |  timestamp    TEXT       NOT NULL,
            |  type         TEXT       NOT NULL,
            |  timeCreated  TEXT       NOT NULL,
            |  payload      TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            "CREATE INDEX UserEventSql_typeAndTimestamp ON UserEventSql(type, timestamp)", 0)
        driver.execute(null, "CREATE INDEX UserEventSql_uuid ON UserEventSql(uuid)", 0)
      }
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
      // Program's id is already the primary key; the extra unique index and the
      // firstEnrollmentStarted index are recreated identically in create.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |CREATE TABLE Program (
            |  id                     BLOB PRIMARY KEY,
            |  state                  TEXT NOT NULL,
            |  firstEnrollmentStarted INTEGER NOT NULL,
            |  jsonString             TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Program_id ON Program(id)", 0)
        driver.execute(null,
            "CREATE INDEX Program_firstEnrollmentStarted ON Program(firstEnrollmentStarted)", 0)
      }
      // Adds the UTC and offset columns by copying into a temporary table, dropping the original
      // and renaming the copy into place. The id values are carried over explicitly, so
      // AUTOINCREMENT keys stay stable.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """
            |CREATE TABLE UserEventSqlTemp (
            |  id                INTEGER    PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid              BLOB       NOT NULL UNIQUE,
            |  timestamp         TEXT       NOT NULL,
            |  timestampUtc      TEXT       NOT NULL,
            |  timestampOffset   TEXT       NOT NULL,
            |  type              TEXT       NOT NULL,
            |  timeCreated       TEXT       NOT NULL,
            |  timeCreatedUtc    TEXT       NOT NULL,
            |  timeCreatedOffset TEXT       NOT NULL,
            |  payload           TEXT
            |)
            """.trimMargin(), 0)
        // Old rows have no zone data, so each existing timestamp is reused as its UTC value and
        // the offset is set to 'Z'. For example, a row with timestamp T gets timestampUtc T and
        // timestampOffset 'Z'.
        driver.execute(null, """
            |INSERT INTO UserEventSqlTemp(id, uuid, timestamp, timestampUtc, timestampOffset, type, timeCreated, timeCreatedUtc, timeCreatedOffset, payload)
            |SELECT id, uuid, timestamp, timestamp, 'Z', type, timeCreated, timeCreated, 'Z', payload
            |FROM UserEventSql
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE UserEventSql", 0)
        driver.execute(null, "ALTER TABLE UserEventSqlTemp RENAME TO UserEventSql", 0)
        // Dropping the old table already removes its indexes in SQLite; IF EXISTS keeps these
        // drops harmless in that case. The uuid index is then rebuilt on the renamed table, and
        // timestamp-based lookups now use the UTC column.
        driver.execute(null, "DROP INDEX IF EXISTS UserEventSql_typeAndTimestamp", 0)
        driver.execute(null, "DROP INDEX IF EXISTS UserEventSql_uuid", 0)
        driver.execute(null,
            "CREATE INDEX UserEventSql_typeAndTimestampUtc ON UserEventSql(type, timestampUtc)", 0)
        driver.execute(null,
            "CREATE INDEX UserEventSql_timestampUtc ON UserEventSql(timestampUtc)", 0)
        driver.execute(null, "CREATE INDEX UserEventSql_uuid ON UserEventSql(uuid)", 0)
      }
      // Applies the same copy, drop and rename pattern to UserGoal. Both creation and update times
      // are duplicated into their UTC columns, and both offsets are set to 'Z', while isActive
      // carries over unchanged.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
            |CREATE TABLE UserGoalTemp (
            |  uuid              BLOB      PRIMARY KEY,
            |  programUuid       BLOB      NOT NULL,
            |  date              TEXT      NOT NULL,
            |  type              TEXT      NOT NULL,
            |  payload           TEXT      NOT NULL,
            |  timeCreated       TEXT      NOT NULL,
            |  timeCreatedUtc    TEXT      NOT NULL,
            |  timeCreatedOffset TEXT      NOT NULL,
            |  timeUpdated       TEXT      NOT NULL,
            |  timeUpdatedUtc    TEXT      NOT NULL,
            |  timeUpdatedOffset TEXT      NOT NULL,
            |  isActive          INTEGER   NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |INSERT INTO UserGoalTemp(
            |  uuid,
            |  programUuid,
            |  date,
            |  type,
            |  payload,
            |  timeCreated,
            |  timeCreatedUtc,
            |  timeCreatedOffset,
            |  timeUpdated,
            |  timeUpdatedUtc,
            |  timeUpdatedOffset,
            |  isActive
            |) SELECT uuid, programUuid, date, type, payload, timeCreated, timeCreated, 'Z', timeUpdated, timeUpdated, 'Z', isActive
            |FROM  UserGoal
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE UserGoal", 0)
        driver.execute(null, "ALTER TABLE UserGoalTemp RENAME TO UserGoal", 0)
        // The date index is dropped if it is still present and then rebuilt against the renamed
        // table, so the upgraded database matches what create produces.
        driver.execute(null, "DROP INDEX IF EXISTS  UserGoal_date", 0)
        driver.execute(null, "CREATE INDEX UserGoal_date ON UserGoal(date)", 0)
      }
    }
  }
}
