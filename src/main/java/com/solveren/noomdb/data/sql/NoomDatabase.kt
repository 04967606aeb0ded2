/*
 * Declares the database entry point, which exposes one query object per table group and also
 * implements the eventing module's NoomDatabase, so one instance serves both. Callers build it
 * through the companion's invoke, which hands a driver and the per-table column adapters to the
 * imported newInstance extension on the KClass. The schema property reaches the SqlDriver.Schema
 * through a second imported KClass extension. Work that spans several query objects can be grouped
 * in transaction or transactionWithResult, since the interface is itself a Transacter.
 */
package com.solveren.noomdb.data.sql

import com.solveren.eventing.data.sql.EventsTable
import com.solveren.noomdb.data.sql.Coach.newInstance
import com.solveren.noomdb.data.sql.Coach.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import com.squareup.sqldelight.db.SqlDriver

interface NoomDatabase : Transacter, com.solveren.eventing.data.sql.NoomDatabase  {
  val actionQueries: ActionQueries

  val assignmentQueries: AssignmentQueries

  val dataSyncOperationQueries: DataSyncOperationQueries

  val savedArticleQueries: SavedArticleQueries

  val scheduledMedicationRefillQueries: ScheduledMedicationRefillQueries

  val taskQueries: TaskQueries

  val userMealMessageQueries: UserMealMessageQueries

  val userMessageCommentQueries: UserMessageCommentQueries

  val userMessageQueries: UserMessageQueries

  /**
   * When noEnclosing is true, Transacter refuses to start inside an already open transaction
   * instead of joining it.
   */
  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit): Unit

  override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R

  companion object {
    /**
     * Evaluated again on every read; the Schema it returns is what creates or migrates the tables
     * when a driver is set up.
     */
    val schema: SqlDriver.Schema
      get() = NoomDatabase::class.schema

    /**
     * Takes one adapter per table whose columns need type conversion, including the eventing
     * EventsTable, and forwards them in this same order to newInstance.
     */
    operator fun invoke(
      driver: SqlDriver,
      actionsAdapter: Actions.Adapter,
      assignmentsAdapter: Assignments.Adapter,
      dataSyncOperationsAdapter: DataSyncOperations.Adapter,
      eventsTableAdapter: EventsTable.Adapter,
      goalsAdapter: Goals.Adapter,
      savedArticlesAdapter: SavedArticles.Adapter,
      scheduledMedicationRefillsAdapter: ScheduledMedicationRefills.Adapter,
      userMealMessagesAdapter: UserMealMessages.Adapter,
      userMessageCommentsAdapter: UserMessageComments.Adapter,
      userMessagesAdapter: UserMessages.Adapter
    ): NoomDatabase = NoomDatabase::class.newInstance(driver, actionsAdapter, assignmentsAdapter, dataSyncOperationsAdapter, eventsTableAdapter, goalsAdapter, savedArticlesAdapter, scheduledMedicationRefillsAdapter, userMealMessagesAdapter, userMessageCommentsAdapter, userMessagesAdapter)
  }
}
