/*
 * Declares the queries on scheduled medication refills: lookups after a date, by UUIDs, and by
 * name after a date, plus clear, delete and insert. As with saved articles, each read has a mapper
 * form that builds any T from the columns in order. Each also has a plain form that returns
 * ScheduledMedicationRefills rows. Both forms are wrapped in Query objects, which run only when
 * executed.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

interface ScheduledMedicationRefillQueries : Transacter {
  /**
   * In the mapper, date is non-null while both client timestamps may be null, so the date filter
   * always has a value to compare against.
   */
  fun <T : Any> getAfterDate(after: LocalDate, mapper: (
    id: Long,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  ) -> T): Query<T>

  fun getAfterDate(after: LocalDate): Query<ScheduledMedicationRefills>

  fun <T : Any> getByUuids(uuids: Collection<UUID>, mapper: (
    id: Long,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  ) -> T): Query<T>

  fun getByUuids(uuids: Collection<UUID>): Query<ScheduledMedicationRefills>

  /**
   * Combines a possibly null name with the same date cutoff used by getAfterDate.
   */
  fun <T : Any> getByNameAfterDate(
    name: String?,
    after: LocalDate,
    mapper: (
      id: Long,
      uuid: UUID,
      name: String?,
      date: LocalDate,
      clientTimeCreated: ZonedDateTime?,
      clientTimeUpdated: ZonedDateTime?
    ) -> T
  ): Query<T>

  fun getByNameAfterDate(name: String?, after: LocalDate): Query<ScheduledMedicationRefills>

  fun clear()

  fun delete(uuids: Collection<UUID>)

  /**
   * Unlike SavedArticleQueries.insert, this accepts an id, typed as nullable so it can be left
   * out; uuid and date are the only required values.
   */
  fun insert(
    id: Long?,
    uuid: UUID,
    name: String?,
    date: LocalDate,
    clientTimeCreated: ZonedDateTime?,
    clientTimeUpdated: ZonedDateTime?
  )

  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit): Unit

  override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R
}
