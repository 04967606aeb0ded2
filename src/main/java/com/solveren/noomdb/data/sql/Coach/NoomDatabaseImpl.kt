package com.solveren.noomdb.data.sql.Coach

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
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * This exposes the schema through `NoomDatabase::class`, so a driver can create the tables without
 * naming the implementation class.
 */
val KClass<NoomDatabase>.schema: SqlDriver.Schema
  get() = NoomDatabaseImpl.Schema

/**
 * The adapters are passed by position to NoomDatabaseImpl, so this order must match its
 * constructor. There is one adapter per table that has custom column types.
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
