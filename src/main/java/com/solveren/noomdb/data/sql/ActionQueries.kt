/*
 * Declares the reads and writes for stored actions. Every read returns a SQLDelight Query of
 * strings that runs only when executed, while insert, delete and clear return nothing. Extending
 * Transacter lets callers group several of these calls in one transaction.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

interface ActionQueries : Transacter {
  fun findByUuid(uuid: UUID): Query<String>

  fun findByUuids(uuids: Collection<UUID>): Query<String>

  fun getAllLimitedInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long,
  ): Query<String>

  /**
   * The ByType variants take a collection of type strings alongside the same two-date range.
   */
  fun getAllByTypeLimitedInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long,
  ): Query<String>

  fun getLatestLimitedInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long,
  ): Query<String>

  fun getLatestByTypeLimitedInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
    limit: Long,
  ): Query<String>

  fun getAllInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getAllByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getLatestInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getLatestByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  /**
   * The insert time carries a zone while the update time does not, the same split as in the
   * Actions row.
   */
  fun insert(
    uuid: UUID,
    date: LocalDate,
    actionType: String,
    jsonString: String,
    timeInserted: ZonedDateTime,
    timeUpdated: LocalDateTime,
  )

  fun delete(uuids: Collection<UUID>)

  fun clear()
}
