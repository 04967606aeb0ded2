/*
 * Builds the database object from a driver and ten table adapters, and defines the SQLite schema
 * at version 37. NoomDatabaseImpl stores the adapters, then builds the queries objects. Each of
 * them gets the same driver and this database, so it can reach the adapters and the other objects'
 * listener lists. Schema.create lays down the current tables and indexes on an empty database in
 * one pass. Schema.migrate moves an older file forward through version-guarded blocks in ascending
 * order. The extension functions on KClass<NoomDatabase> are the entry points for getting the
 * schema and a new instance.
 */
package com.solveren.noomdb.data.sql.Coach

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.eventing.data.sql.EventsTable
import com.solveren.noomdb.data.sql.Actions
import com.solveren.noomdb.data.sql.Assignments
import com.solveren.noomdb.data.sql.DataSyncOperations
import com.solveren.noomdb.data.sql.Goals
import com.solveren.noomdb.data.sql.NoomDatabase
import com.solveren.noomdb.data.sql.SavedArticles
import com.solveren.noomdb.data.sql.ScheduledMedicationRefills
import com.solveren.noomdb.data.sql.UserMealMessages
import com.solveren.noomdb.data.sql.UserMessageComments
import com.solveren.noomdb.data.sql.UserMessages
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Lets callers write NoomDatabase::class.schema to get the Schema object, for example to hand it
 * to a driver that creates or upgrades the file.
 */
val KClass<NoomDatabase>.schema: SqlDriver.Schema
  get() = NoomDatabaseImpl.Schema

/**
 * Passes the adapters by position in constructor order. Each parameter has its own Adapter type,
 * so a swapped pair fails to compile rather than mixing up tables.
 */
fun KClass<NoomDatabase>.newInstance(
  driver: SqlDriver,
  ActionsAdapter: Actions.Adapter,
  AssignmentsAdapter: Assignments.Adapter,
  DataSyncOperationsAdapter: DataSyncOperations.Adapter,
  EventsTableAdapter: EventsTable.Adapter,
  GoalsAdapter: Goals.Adapter,
  SavedArticlesAdapter: SavedArticles.Adapter,
  ScheduledMedicationRefillsAdapter: ScheduledMedicationRefills.Adapter,
  UserMealMessagesAdapter: UserMealMessages.Adapter,
  UserMessageCommentsAdapter: UserMessageComments.Adapter,
  UserMessagesAdapter: UserMessages.Adapter
): NoomDatabase = NoomDatabaseImpl(driver,
    ActionsAdapter,
    AssignmentsAdapter,
    DataSyncOperationsAdapter,
    EventsTableAdapter,
    GoalsAdapter,
    SavedArticlesAdapter,
    ScheduledMedicationRefillsAdapter,
    UserMealMessagesAdapter,
    UserMessageCommentsAdapter,
    UserMessagesAdapter)

/**
 * Extends TransacterImpl over the same driver as every queries object, so a transaction opened
 * here covers statements run through any of them.
 */
internal class NoomDatabaseImpl(
  driver: SqlDriver,
  ActionsAdapter: Actions.Adapter,
  AssignmentsAdapter: Assignments.Adapter,
  DataSyncOperationsAdapter: DataSyncOperations.Adapter,
  EventsTableAdapter: EventsTable.Adapter,
  GoalsAdapter: Goals.Adapter,
  SavedArticlesAdapter: SavedArticles.Adapter,
  ScheduledMedicationRefillsAdapter: ScheduledMedicationRefills.Adapter,
  UserMealMessagesAdapter: UserMealMessages.Adapter,
  UserMessageCommentsAdapter: UserMessageComments.Adapter,
  UserMessagesAdapter: UserMessages.Adapter
) : TransacterImpl(driver), NoomDatabase {
  internal val actionsAdapter: Actions.Adapter

  internal val assignmentsAdapter: Assignments.Adapter

  internal val dataSyncOperationsAdapter: DataSyncOperations.Adapter

  internal val eventsTableAdapter: EventsTable.Adapter

  internal val goalsAdapter: Goals.Adapter

  internal val savedArticlesAdapter: SavedArticles.Adapter

  internal val scheduledMedicationRefillsAdapter: ScheduledMedicationRefills.Adapter

  internal val userMealMessagesAdapter: UserMealMessages.Adapter

  internal val userMessageCommentsAdapter: UserMessageComments.Adapter

  internal val userMessagesAdapter: UserMessages.Adapter

  // Kotlin runs init blocks and property initializers in declaration order, so the adapters are
  // set before the queries objects below are constructed with this. Moving those properties above
  // this block would pass a half-built database.
  init {
    this.actionsAdapter = ActionsAdapter
    this.assignmentsAdapter = AssignmentsAdapter
    this.dataSyncOperationsAdapter = DataSyncOperationsAdapter
    this.eventsTableAdapter = EventsTableAdapter
    this.goalsAdapter = GoalsAdapter
    this.savedArticlesAdapter = SavedArticlesAdapter
    this.scheduledMedicationRefillsAdapter = ScheduledMedicationRefillsAdapter
    this.userMealMessagesAdapter = UserMealMessagesAdapter
    this.userMessageCommentsAdapter = UserMessageCommentsAdapter
    this.userMessagesAdapter = UserMessagesAdapter
  }

  // Each queries object is created once per database and reused. DataSyncOperationQueriesImpl, for
  // one, reads its own listener lists back through database.dataSyncOperationQueries, so these
  // fields must stay single instances.
  override val actionQueries: ActionQueriesImpl = ActionQueriesImpl(this, driver)

  override val assignmentQueries: AssignmentQueriesImpl = AssignmentQueriesImpl(this, driver)

  override val dataSyncOperationQueries: DataSyncOperationQueriesImpl =
      DataSyncOperationQueriesImpl(this, driver)

  override val eventsQueries: EventsQueriesImpl = EventsQueriesImpl(this, driver)

  override val savedArticleQueries: SavedArticleQueriesImpl = SavedArticleQueriesImpl(this,
      driver)

  override val scheduledMedicationRefillQueries: ScheduledMedicationRefillQueriesImpl =
      ScheduledMedicationRefillQueriesImpl(this, driver)

  override val taskQueries: TaskQueriesImpl = TaskQueriesImpl(this, driver)

  override val userMealMessageQueries: UserMealMessageQueriesImpl =
      UserMealMessageQueriesImpl(this, driver)

  override val userMessageQueries: UserMessageQueriesImpl = UserMessageQueriesImpl(this, driver)

  override val userMessageCommentQueries: UserMessageCommentQueriesImpl =
      UserMessageCommentQueriesImpl(this, driver)

  // create and migrate only issue statements through the driver they are given and keep no state
  // of their own, so the one object serves every database instance.
  @StabilityInferred(parameters = 0)
  public object Schema : SqlDriver.Schema {
    // The last migration block is guarded by newVersion > 36, so it runs on the way to this
    // version. A further step would need a block guarded at 37 together with a higher number here.
    public override val version: Int
      get() = 37

    // Uses plain CREATE statements with no IF NOT EXISTS, so it expects an empty database. Every
    // table is created before the index statements that name it.
    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE Actions (
          |  id           INTEGER                  PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid         BLOB          NOT NULL,
          |  date         TEXT     NOT NULL,
          |  actionType   TEXT                     NOT NULL,
          |  jsonString   TEXT                     NOT NULL,
          |  timeInserted TEXT NOT NULL,
          |  timeUpdated  TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE Assignments (
          |  id             INTEGER                  PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid           BLOB          NOT NULL,
          |  startDate      TEXT     NOT NULL,
          |  endDate        TEXT     NOT NULL,
          |  score          REAL         NOT NULL,
          |  assignmentType TEXT                     NOT NULL,
          |  jsonString     TEXT                     NOT NULL,
          |  timeInserted   TEXT NOT NULL,
          |  timeUpdated    TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Goals uses uuid as its primary key with no id column, the same layout that the oldVersion
      // <= 32 block rebuilds older files into.
      driver.execute(null, """
          |CREATE TABLE Goals (
          |  uuid           BLOB           PRIMARY KEY,
          |  type           TEXT,
          |  goalJsonString TEXT,
          |  time           TEXT,
          |  score          REAL
          |)
          """.trimMargin(), 0)
      // AUTOINCREMENT keeps addedId rising and never reuses the value of a deleted row, which lets
      // get read the table oldest-first as a queue.
      driver.execute(null, """
          |CREATE TABLE DataSyncOperations (
          |  addedId       INTEGER        PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid          BLOB       NOT NULL,
          |  operationJson TEXT
          |)
          """.trimMargin(), 0)
      // addedId is a plain rowid alias. When an insert leaves out timeCreated, SQLite fills it
      // with the current UTC time as YYYY-MM-DD HH:MM:SS.
      driver.execute(null, """
          |CREATE TABLE UserMealMessages (
          |  addedId         INTEGER                  PRIMARY KEY,
          |  userMessageUuid BLOB,
          |  mealDate        TEXT,
          |  timeslot        TEXT,
          |  accessCode      TEXT,
          |  timeCreated     TEXT DEFAULT CURRENT_TIMESTAMP
          |)
          """.trimMargin(), 0)
      // The inline UNIQUE on uuid builds its own index, so this table needs no separate CREATE
      // UNIQUE INDEX below.
      driver.execute(null, """
          |CREATE TABLE ScheduledMedicationRefills (
          |  id                INTEGER                  PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid              BLOB          UNIQUE NOT NULL,
          |  name              TEXT,
          |  date              TEXT     NOT NULL,
          |  clientTimeCreated TEXT,
          |  clientTimeUpdated TEXT
          |)
          """.trimMargin(), 0)
      // id has no AUTOINCREMENT, so SQLite may hand out the id of a deleted highest row again.
      driver.execute(null, """
          |CREATE TABLE UserMessages (
          |  id              INTEGER                  PRIMARY KEY,
          |  uuid            BLOB,
          |  fromAccessCode  TEXT,
          |  toAccessCode    TEXT,
          |  type            TEXT,
          |  message         TEXT,
          |  imageURL        TEXT,
          |  isRead          INTEGER,
          |  serverTimestamp TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE UserMessageComments (
          |  addedId         INTEGER                  PRIMARY KEY,
          |  uuid            BLOB,
          |  userMessageUuid BLOB,
          |  fromAccessCode  TEXT,
          |  message         TEXT,
          |  isRead          INTEGER,
          |  serverTimestamp TEXT
          |)
          """.trimMargin(), 0)
      // Because of ON CONFLICT REPLACE on contentId, even a plain INSERT of an article whose
      // contentId already exists deletes the older row instead of failing. Rows with a NULL
      // contentId never conflict, since UNIQUE treats NULLs as distinct.
      driver.execute(null, """
          |CREATE TABLE SavedArticles (
          |  id                INTEGER                  PRIMARY KEY ASC AUTOINCREMENT,
          |  uuid              BLOB          NOT NULL,
          |  title             TEXT,
          |  contentId         TEXT                     UNIQUE ON CONFLICT REPLACE,
          |  contentUrl        TEXT,
          |  slideId           TEXT,
          |  articleDate       TEXT,
          |  clientTimeCreated TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE EventsTable (
          |  eventId           TEXT    PRIMARY KEY,
          |  timestamp         TEXT,
          |  eventType         TEXT,
          |  eventJson         TEXT
          |)
          """.trimMargin(), 0)
      // Unique uuid indexes are what make INSERT OR REPLACE by uuid replace a row, as in
      // DataSyncOperationQueriesImpl.insert. SQLite still allows several NULLs in a unique index,
      // which matters for the nullable uuid columns of UserMessages and UserMealMessages.
      driver.execute(null, "CREATE UNIQUE INDEX Actions_uuid ON Actions(uuid)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX Assignments_uuid ON Assignments(uuid)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX Goals_uuid ON Goals(uuid)", 0)
      driver.execute(null, "CREATE UNIQUE INDEX DataSyncOperations_uuid ON DataSyncOperations(uuid)",
          0)
      driver.execute(null,
          "CREATE UNIQUE INDEX UserMealMessages_userMessageUuid ON UserMealMessages(userMessageUuid)",
          0)
      driver.execute(null, """
          |CREATE INDEX UserMealMessages_mealDate_timeslot_accessCode
          |  ON UserMealMessages(mealDate, timeslot, accessCode)
          """.trimMargin(), 0)
      driver.execute(null,
          "CREATE INDEX UserMessages_fromAccessCode_toAccessCode ON UserMessages(fromAccessCode, toAccessCode)",
          0)
      driver.execute(null, "CREATE UNIQUE INDEX UserMessages_uuid ON UserMessages(uuid)", 0)
      driver.execute(null,
          "CREATE INDEX UserMessages_serverTimestamp ON UserMessages(serverTimestamp)", 0)
      driver.execute(null,
          "CREATE INDEX UserMessageComments_userMessageUuid ON UserMessageComments(userMessageUuid)",
          0)
      // Unlike UserMessages_uuid, this index is not UNIQUE, so comment rows may share a uuid.
      driver.execute(null, "CREATE INDEX UserMessageComments_uuid ON UserMessageComments(uuid)", 0)
      driver.execute(null,
          "CREATE INDEX UserMessageComments_serverTimestamp ON UserMessageComments(serverTimestamp)",
          0)
      driver.execute(null, "CREATE UNIQUE INDEX SavedArticles_uuid ON SavedArticles(uuid)", 0)
    }

    // Each block runs when oldVersion <= N and newVersion > N, and the blocks are checked in
    // ascending N, so one call applies every step in range in order. Upgrading from 30 to 37 runs
    // the blocks for 30, 32, 33, 35 and 36. Versions with no block, such as 31 or 34, need no
    // change. Some blocks wrap their statements in explicit BEGIN and COMMIT, while others issue
    // no transaction statements.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Creates the first Goals layout, with an id key and a BLOB JSON column. IF NOT EXISTS
      // leaves an existing Goals table alone, and the blocks at 30 and 32 reshape it later.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS Goals (
            |  id             INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid           BLOB,
            |  type           TEXT,
            |  goalJsonString BLOB,
            |  time           TEXT DEFAULT CURRENT_TIMESTAMP,
            |  score          REAL
            |)
            """.trimMargin(), 0)
      }
      // The table and both of its indexes go in one explicit transaction, so they commit together.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE GroupsFeedTable (
            |  postId            INTEGER PRIMARY KEY,
            |  serverTimeCreated TEXT,
            |  serverTimeUpdated TEXT,
            |  postJson          TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX GroupsFeedTable_serverTimeCreated ON GroupsFeedTable(serverTimeCreated)",
            0)
        driver.execute(null, "CREATE INDEX GroupsFeedTable_serverTimeUpdated ON GroupsFeedTable(serverTimeUpdated)",
            0)
        driver.execute(null, "COMMIT", 0)
      }
      // eventId is unique here while notificationId is the rowid key, so two notifications for one
      // event cannot coexist in this table.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE GroupNotificationsTable (
            |  notificationId INTEGER PRIMARY KEY,
            |  eventId        INTEGER,
            |  eventType      TEXT,
            |  accessCode     TEXT,
            |  timeCreated    TEXT,
            |  timeRead       TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX GroupNotificationsTable_timeCreated ON GroupNotificationsTable(timeCreated)",
            0)
        driver.execute(null, "CREATE UNIQUE INDEX GroupNotificationsTable_eventId ON GroupNotificationsTable(eventId)",
            0)
        driver.execute(null, "COMMIT", 0)
      }
      // Drops the older private message table and creates UserMessages. This CREATE has no IF NOT
      // EXISTS, so it expects UserMessages to be absent.
      if (oldVersion <= 12 && newVersion > 12) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, "DROP TABLE IF EXISTS GroupsPrivateMessageTable", 0)
        driver.execute(null, """
            |CREATE TABLE UserMessages (
            |  id              INTEGER PRIMARY KEY,
            |  uuid            BLOB,
            |  fromAccessCode  TEXT,
            |  toAccessCode    TEXT,
            |  type            TEXT,
            |  message         TEXT,
            |  imageURL        TEXT,
            |  isRead          INTEGER,
            |  serverTimestamp TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX UserMessages_fromAccessCode_toAccessCode ON UserMessages(fromAccessCode, toAccessCode)",
            0)
        driver.execute(null, "CREATE UNIQUE INDEX UserMessages_uuid ON UserMessages(uuid)", 0)
        driver.execute(null,
            "CREATE INDEX UserMessages_serverTimestamp ON UserMessages(serverTimestamp)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // userMessageUuid gets a unique index, so each user message links to at most one meal row,
      // while NULLs may repeat.
      if (oldVersion <= 13 && newVersion > 13) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE UserMealMessages (
            |  addedId         INTEGER PRIMARY KEY,
            |  userMessageUuid BLOB,
            |  mealDate        TEXT,
            |  timeslot        TEXT,
            |  accessCode      TEXT,
            |  timeCreated     TEXT DEFAULT CURRENT_TIMESTAMP
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            "CREATE UNIQUE INDEX UserMealMessages_userMessageUuid ON UserMealMessages(userMessageUuid)",
            0)
        driver.execute(null, """
            |CREATE INDEX UserMealMessages_mealDate_timeslot_accessCode
            |  ON UserMealMessages(mealDate, timeslot, accessCode)
            """.trimMargin(), 0)
        driver.execute(null, "COMMIT", 0)
      }
      // Replaces UserMessages with an empty table of the same layout, discarding its rows.
      // Dropping the table already removes its indexes, and IF EXISTS keeps the following index
      // drops from failing.
      if (oldVersion <= 14 && newVersion > 14) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, "DROP TABLE IF EXISTS UserMessages", 0)
        driver.execute(null,
            "DROP INDEX IF EXISTS UserMessages_fromAccessCode_toAccessCode", 0)
        driver.execute(null, "DROP INDEX IF EXISTS UserMessages_uuid", 0)
        driver.execute(null, "DROP INDEX IF EXISTS UserMessages_serverTimestamp", 0)
        driver.execute(null, """
            |CREATE TABLE UserMessages (
            |  id              INTEGER PRIMARY KEY,
            |  uuid            BLOB,
            |  fromAccessCode  TEXT,
            |  toAccessCode    TEXT,
            |  type            TEXT,
            |  message         TEXT,
            |  imageURL        TEXT,
            |  isRead          INTEGER,
            |  serverTimestamp TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX UserMessages_fromAccessCode_toAccessCode ON UserMessages(fromAccessCode, toAccessCode)",
            0)
        driver.execute(null, "CREATE UNIQUE INDEX UserMessages_uuid ON UserMessages(uuid)", 0)
        driver.execute(null,
            "CREATE INDEX UserMessages_serverTimestamp ON UserMessages(serverTimestamp)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // The three index statements share the transaction with the table, so they commit together
      // with it.
      if (oldVersion <= 15 && newVersion > 15) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE UserMessageComments (
            |  addedId         INTEGER PRIMARY KEY,
            |  uuid            BLOB,
            |  userMessageUuid BLOB,
            |  fromAccessCode  TEXT,
            |  message         TEXT,
            |  isRead          INTEGER,
            |  serverTimestamp TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX UserMessageComments_userMessageUuid ON UserMessageComments(userMessageUuid)",
            0)
        driver.execute(null, "CREATE INDEX UserMessageComments_uuid ON UserMessageComments(uuid)",
            0)
        driver.execute(null,
            "CREATE INDEX UserMessageComments_serverTimestamp ON UserMessageComments(serverTimestamp)",
            0)
        driver.execute(null, "COMMIT", 0)
      }
      // Actions and Assignments start here with BLOB jsonString columns; the block at 30 copies
      // them into TEXT columns.
      if (oldVersion <= 17 && newVersion > 17) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE Actions (
            |  id           INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid         BLOB    NOT NULL,
            |  date         TEXT    NOT NULL,
            |  actionType   TEXT    NOT NULL,
            |  jsonString   BLOB    NOT NULL,
            |  timeInserted TEXT    NOT NULL,
            |  timeUpdated  TEXT    NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Actions_uuid ON Actions(uuid)", 0)
        driver.execute(null, """
            |CREATE TABLE Assignments (
            |  id             INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid           BLOB    NOT NULL,
            |  startDate      TEXT    NOT NULL,
            |  endDate        TEXT    NOT NULL,
            |  score          REAL    NOT NULL,
            |  assignmentType TEXT    NOT NULL,
            |  jsonString     BLOB    NOT NULL,
            |  timeInserted   TEXT    NOT NULL,
            |  timeUpdated    TEXT    NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Assignments_uuid ON Assignments(uuid)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // Rebuilds Goals_uuid as a unique index. CREATE UNIQUE INDEX fails if Goals already holds
      // two rows with the same non-null uuid. DataSyncOperations starts here with a BLOB
      // operationJson column.
      if (oldVersion <= 20 && newVersion > 20) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, "DROP INDEX IF EXISTS Goals_uuid", 0)
        driver.execute(null, "CREATE UNIQUE INDEX Goals_uuid ON Goals(uuid)", 0)
        driver.execute(null, """
            |CREATE TABLE DataSyncOperations (
            |  addedId       INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid          BLOB    NOT NULL,
            |  operationJson BLOB
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            "CREATE UNIQUE INDEX DataSyncOperations_uuid ON DataSyncOperations(uuid)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // Drops and recreates GroupsFeedTable with the same columns, so every stored post is
      // discarded.
      if (oldVersion <= 21 && newVersion > 21) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, "DROP TABLE IF EXISTS GroupsFeedTable", 0)
        driver.execute(null, "DROP INDEX IF EXISTS GroupsFeedTable_serverTimeCreated", 0)
        driver.execute(null, "DROP INDEX IF EXISTS GroupsFeedTable_serverTimeUpdated", 0)
        driver.execute(null, """
            |CREATE TABLE GroupsFeedTable (
            |  postId            INTEGER PRIMARY KEY,
            |  serverTimeCreated TEXT,
            |  serverTimeUpdated TEXT,
            |  postJson          TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX GroupsFeedTable_serverTimeCreated ON GroupsFeedTable(serverTimeCreated)",
            0)
        driver.execute(null, "CREATE INDEX GroupsFeedTable_serverTimeUpdated ON GroupsFeedTable(serverTimeUpdated)",
            0)
        driver.execute(null, "COMMIT", 0)
      }
      // SavedArticles is created with no IF NOT EXISTS, so this step expects the table to be
      // absent.
      if (oldVersion <= 22 && newVersion > 22) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |CREATE TABLE SavedArticles (
            |  id                INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid              BLOB    NOT NULL,
            |  title             TEXT,
            |  contentId         TEXT    UNIQUE ON CONFLICT REPLACE,
            |  contentUrl        TEXT,
            |  slideId           TEXT,
            |  articleDate       TEXT,
            |  clientTimeCreated TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, "DROP INDEX IF EXISTS SavedArticles_uuid", 0)
        driver.execute(null, "CREATE UNIQUE INDEX SavedArticles_uuid ON SavedArticles(uuid)", 0)
        driver.execute(null, "COMMIT", 0)
      }
      // Keeps only the newest notification per eventId before the unique index is rebuilt, since a
      // unique index cannot be created over duplicates. Rows (1, event 5), (3, event 5) and (4,
      // event 7) leave notificationIds 3 and 4. GROUP BY puts all NULL eventIds in one group, so
      // only one such row survives.
      if (oldVersion <= 23 && newVersion > 23) {
        driver.execute(null, "BEGIN TRANSACTION", 0)
        driver.execute(null, """
            |DELETE FROM GroupNotificationsTable
            |  WHERE notificationId NOT IN (
            |    SELECT MAX(notificationId)
            |      FROM GroupNotificationsTable
            |      GROUP BY eventId
            |  )
            """.trimMargin(), 0)
        driver.execute(null, "DROP INDEX IF EXISTS GroupNotificationsTable_eventId", 0)
        driver.execute(null, "CREATE UNIQUE INDEX GroupNotificationsTable_eventId ON GroupNotificationsTable(eventId)",
            0)
        driver.execute(null, "COMMIT", 0)
      }
      // No explicit transaction here. uuid carries an inline UNIQUE, so this table needs no
      // separate uuid index.
      if (oldVersion <= 24 && newVersion > 24) {
        driver.execute(null, """
            |CREATE TABLE ScheduledMedicationRefills (
            |  id                INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid              BLOB    UNIQUE NOT NULL,
            |  name              TEXT,
            |  date              TEXT    NOT NULL,
            |  clientTimeCreated TEXT,
            |  clientTimeUpdated TEXT
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 26 && newVersion > 26) {
        driver.execute(null, "DROP TABLE IF EXISTS DebugLog", 0)
      }
      // Merges notifications from GroupsNotificationTable into GroupNotificationsTable. Both
      // tables are created IF NOT EXISTS first, so the copy and the final DROP work whether or not
      // either table was present.
      if (oldVersion <= 27 && newVersion > 27) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS GroupNotificationsTable (
            |  notificationId INTEGER PRIMARY KEY,
            |  eventId        INTEGER,
            |  eventType      TEXT,
            |  accessCode     TEXT,
            |  timeCreated    TEXT,
            |  timeRead       TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE UNIQUE INDEX IF NOT EXISTS GroupNotificationsTable_eventId
            |  ON GroupNotificationsTable(eventId)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS GroupsNotificationTable (
            |  notificationId INTEGER PRIMARY KEY,
            |  eventId        INTEGER,
            |  eventType      TEXT,
            |  accessCode     TEXT,
            |  timeCreated    TEXT,
            |  timeRead       TEXT
            |)
            """.trimMargin(), 0)
        // OR IGNORE skips any source row whose notificationId or eventId already exists in the
        // target, so on a clash the row already in GroupNotificationsTable wins. For example, a
        // source row with eventId 9 is dropped if the target already has eventId 9.
        driver.execute(null, """
            |INSERT OR IGNORE INTO GroupNotificationsTable(
            |  notificationId, eventId, eventType, accessCode, timeCreated, timeRead
            |)
            |  SELECT notificationId, eventId, eventType, accessCode, timeCreated, timeRead
            |  FROM GroupsNotificationTable
            """.trimMargin(), 0)
        driver.execute(null, "DROP TABLE GroupsNotificationTable", 0)
      }
      // Empties the three message tables while keeping their layouts and indexes.
      if (oldVersion <= 28 && newVersion > 28) {
        driver.execute(null, "DELETE FROM UserMessages", 0)
        driver.execute(null, "DELETE FROM UserMealMessages", 0)
        driver.execute(null, "DELETE FROM UserMessageComments", 0)
      }
      // SQLite cannot change a column's type in place, so Actions, Assignments, Goals and
      // DataSyncOperations are each rebuilt. Each table is renamed to a Temp table, the new layout
      // is created, one row per uuid is copied with its JSON cast to TEXT, the index is restored
      // and the Temp table is dropped. The uuid index is dropped first because index names are
      // global: it would stay attached to the renamed table and clash with the new Actions_uuid.
      if (oldVersion <= 30 && newVersion > 30) {
        driver.execute(null, "DROP INDEX IF EXISTS Actions_uuid", 0)
        // Clearing any ActionsTemp first keeps the RENAME from failing on an existing name.
        driver.execute(null, "DROP TABLE IF EXISTS ActionsTemp", 0)
        driver.execute(null, "ALTER TABLE Actions RENAME TO ActionsTemp", 0)
        driver.execute(null, """
            |CREATE TABLE Actions (
            |  id           INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid         BLOB    NOT NULL,
            |  date         TEXT    NOT NULL,
            |  actionType   TEXT    NOT NULL,
            |  jsonString   TEXT    NOT NULL,
            |  timeInserted TEXT    NOT NULL,
            |  timeUpdated  TEXT    NOT NULL
            |)
            """.trimMargin(), 0)
        // With a single MAX aggregate, SQLite takes the other columns from the row holding that
        // maximum, so each uuid keeps its most recently updated row. If rows id 2 and id 5 share a
        // uuid and id 5 has the later timeUpdated, row 5's values are inserted once. ORDER BY id
        // inserts the survivors in old id order, so the new AUTOINCREMENT ids keep that order.
        driver.execute(null, """
            |INSERT
            |  INTO Actions(uuid, date, actionType, jsonString, timeInserted, timeUpdated)
            |  SELECT uuid, date, actionType, CAST(jsonString AS TEXT), timeInserted, MAX(timeUpdated)
            |    FROM ActionsTemp
            |    GROUP BY uuid
            |    ORDER BY id ASC
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Actions_uuid ON Actions(uuid)", 0)
        driver.execute(null, "DROP TABLE ActionsTemp", 0)
        driver.execute(null, "DROP INDEX IF EXISTS Assignments_uuid", 0)
        driver.execute(null, "DROP TABLE IF EXISTS AssignmentsTemp", 0)
        driver.execute(null, "ALTER TABLE Assignments RENAME TO AssignmentsTemp", 0)
        driver.execute(null, """
            |CREATE TABLE Assignments (
            |  id             INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid           BLOB    NOT NULL,
            |  startDate      TEXT    NOT NULL,
            |  endDate        TEXT    NOT NULL,
            |  score          REAL    NOT NULL,
            |  assignmentType TEXT    NOT NULL,
            |  jsonString     TEXT    NOT NULL,
            |  timeInserted   TEXT    NOT NULL,
            |  timeUpdated    TEXT    NOT NULL
            |)
            """.trimMargin(), 0)
        // Same rebuild for Assignments, except the row kept per uuid is the one with the highest
        // score.
        driver.execute(null, """
            |INSERT
            |  INTO Assignments(
            |    uuid, startDate, endDate, score, assignmentType, jsonString, timeInserted, timeUpdated
            |  )
            |  SELECT
            |      uuid, startDate, endDate, MAX(score), assignmentType, CAST(jsonString AS TEXT), timeInserted,
            |      timeUpdated
            |    FROM AssignmentsTemp
            |    GROUP BY uuid
            |    ORDER BY id ASC
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Assignments_uuid ON Assignments(uuid)", 0)
        driver.execute(null, "DROP TABLE AssignmentsTemp", 0)
        driver.execute(null, "DROP TABLE IF EXISTS GoalsTemp", 0)
        driver.execute(null, "DROP INDEX IF EXISTS Goals_uuid", 0)
        // Goals follows the same rename-and-copy pattern, keeping the highest-score row per uuid
        // and adding an id key.
        driver.execute(null, "ALTER TABLE Goals RENAME TO GoalsTemp", 0)
        driver.execute(null, """
            |CREATE TABLE Goals (
            |  id             INTEGER PRIMARY KEY AUTOINCREMENT,
            |  uuid           BLOB    NOT NULL,
            |  type           TEXT,
            |  goalJsonString TEXT,
            |  time           TEXT,
            |  score          REAL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |INSERT
            |  INTO Goals(uuid, type, goalJsonString, time, score)
            |  SELECT uuid, type, CAST(goalJsonString AS TEXT), time, MAX(score)
            |    FROM GoalsTemp
            |    GROUP BY uuid
            |    ORDER BY id ASC
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Goals_uuid ON Goals(uuid)", 0)
        driver.execute(null, "DROP TABLE GoalsTemp", 0)
        driver.execute(null, "DROP TABLE IF EXISTS DataSyncOperationsTemp", 0)
        driver.execute(null, "DROP INDEX IF EXISTS DataSyncOperations_uuid", 0)
        driver.execute(null, "ALTER TABLE DataSyncOperations RENAME TO DataSyncOperationsTemp", 0)
        driver.execute(null, """
            |CREATE TABLE DataSyncOperations (
            |  addedId       INTEGER PRIMARY KEY ASC AUTOINCREMENT,
            |  uuid          BLOB    NOT NULL,
            |  operationJson TEXT
            |)
            """.trimMargin(), 0)
        // Unlike the other tables, addedId is copied: each uuid keeps its largest addedId together
        // with that row's operationJson, so the queue order read by get is preserved. uuid A at
        // addedId 3 and 7 keeps one row at 7. AUTOINCREMENT then gives new inserts ids above the
        // largest copied one.
        driver.execute(null, """
            |INSERT
            |  INTO DataSyncOperations(addedId, uuid, operationJson)
            |  SELECT MAX(addedId), uuid, CAST(operationJson AS TEXT)
            |    FROM DataSyncOperationsTemp
            |    GROUP BY uuid
            |    ORDER BY addedId ASC
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX DataSyncOperations_uuid ON DataSyncOperations(uuid)",
            0)
        driver.execute(null, "DROP TABLE DataSyncOperationsTemp", 0)
      }
      // Rebuilds Goals again with uuid as the primary key and no id column, again keeping the
      // highest-score row per uuid. The copy no longer casts, since goalJsonString is already
      // TEXT.
      if (oldVersion <= 32 && newVersion > 32) {
        driver.execute(null, "DROP TABLE IF EXISTS GoalsTemp", 0)
        driver.execute(null, "DROP INDEX IF EXISTS Goals_uuid", 0)
        driver.execute(null, "ALTER TABLE Goals RENAME TO GoalsTemp", 0)
        driver.execute(null, """
            |CREATE TABLE Goals (
            |  uuid           BLOB PRIMARY KEY,
            |  type           TEXT,
            |  goalJsonString TEXT,
            |  time           TEXT,
            |  score          REAL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |INSERT
            |  INTO Goals(uuid, type, goalJsonString, time, score)
            |  SELECT uuid, type, goalJsonString, time, MAX(score)
            |    FROM GoalsTemp
            |    GROUP BY uuid
            |    ORDER BY id ASC
            """.trimMargin(), 0)
        driver.execute(null, "CREATE UNIQUE INDEX Goals_uuid ON Goals(uuid)", 0)
        driver.execute(null, "DROP TABLE GoalsTemp", 0)
        // Drops any older GroupsNotificationTable indexes and makes sure the timeCreated and
        // eventId indexes exist on GroupNotificationsTable under their current names. IF EXISTS
        // and IF NOT EXISTS turn each statement into a no-op when the database is already in that
        // state.
        driver.execute(null, "DROP INDEX IF EXISTS GroupsNotificationTable_timeCreated", 0)
        driver.execute(null, """
            |CREATE INDEX IF NOT EXISTS GroupNotificationsTable_timeCreated
            |  ON GroupNotificationsTable(timeCreated)
            """.trimMargin(), 0)
        driver.execute(null, "DROP INDEX IF EXISTS GroupsNotificationTable_eventId", 0)
        driver.execute(null, """
            |CREATE UNIQUE INDEX IF NOT EXISTS GroupNotificationsTable_eventId
            |  ON GroupNotificationsTable(eventId)
            """.trimMargin(), 0)
      }
      // Deletes rows whose JSON text contains a NUL character. instr on a NULL operationJson
      // yields NULL, so such rows are kept.
      if (oldVersion <= 33 && newVersion > 33) {
        driver.execute(null, """
            |DELETE FROM Actions
            |WHERE instr(jsonString, char(0)) > 0
            """.trimMargin(), 0)
        driver.execute(null, """
            |DELETE FROM Assignments
            |WHERE instr(jsonString, char(0)) > 0
            """.trimMargin(), 0)
        driver.execute(null, """
            |DELETE FROM DataSyncOperations
            |WHERE instr(operationJson, char(0)) > 0
            """.trimMargin(), 0)
      }
      // Creates EventsTable only if it is missing, with the same layout as in create.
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
      // Removes medication actions and assignments by their type values and empties
      // ScheduledMedicationRefills, keeping the tables themselves.
      if (oldVersion <= 36 && newVersion > 36) {
        driver.execute(null, """
            |DELETE FROM Actions
            |WHERE actionType IN ('MEDICATION_SKIP', 'MEDICATION')
            """.trimMargin(), 0)
        driver.execute(null, """
            |DELETE FROM Assignments
            |WHERE assignmentType = 'MEDICATION'
            """.trimMargin(), 0)
        driver.execute(null, "DELETE FROM ScheduledMedicationRefills", 0)
      }
    }
  }
}
