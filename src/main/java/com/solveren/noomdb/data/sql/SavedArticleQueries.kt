/*
 * Declares the saved-article operations: three reads, clear, delete by UUID and insert. Each read
 * comes in two forms. One takes a mapper lambda that receives a row's columns in table order and
 * builds any non-null T. The other returns rows as SavedArticles. Reads return SQLDelight Query
 * objects, so the SQL runs only when a result is asked for, for example through executeAsList.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

interface SavedArticleQueries : Transacter {
  fun <T : Any> getAll(mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T>

  fun getAll(): Query<SavedArticles>

  /**
   * Selects the rows whose uuid appears in the given collection.
   */
  fun <T : Any> getByUuids(uuids: Collection<UUID>, mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T>

  fun getByUuids(uuids: Collection<UUID>): Query<SavedArticles>

  /**
   * contentId is nullable here, matching the nullable column it filters on.
   */
  fun <T : Any> getByContentId(contentId: String?, mapper: (
    id: Long,
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  ) -> T): Query<T>

  fun getByContentId(contentId: String?): Query<SavedArticles>

  /**
   * clear takes no arguments, so it cannot target rows; delete removes only the rows whose uuid is
   * listed.
   */
  fun clear()

  fun delete(uuids: Collection<UUID>)

  /**
   * Takes no id, unlike ScheduledMedicationRefillQueries.insert, and every value except uuid may
   * be null.
   */
  fun insert(
    uuid: UUID,
    title: String?,
    contentId: String?,
    contentUrl: String?,
    slideId: String?,
    articleDate: LocalDate?,
    clientTimeCreated: ZonedDateTime?
  )

  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit): Unit

  override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R
}
