/*
 * Declares the reads and writes for stored assignments; each read returns a Query of strings that
 * runs only when executed. Unlike actions, these rows carry a start date, an end date and a Float
 * score. Insert takes the score, and getLastWithMinScore takes a bound of the same type.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

interface AssignmentQueries : Transacter {
  fun getByUuid(uuid: UUID): Query<String>

  /**
   * The getOne and getAll variants take the same date range arguments.
   */
  fun getOneInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getAllInRange(
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getOneByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getAllByTypeInRange(
    types: Collection<String>,
    after: LocalDate,
    beforeInclusive: LocalDate,
  ): Query<String>

  fun getLastWithMinScore(minScore: Float): Query<String>

  fun insert(
    uuid: UUID,
    score: Float,
    startDate: LocalDate,
    endDate: LocalDate,
    assignmentType: String,
    jsonString: String,
    timeInserted: ZonedDateTime,
    timeUpdated: LocalDateTime,
  )

  fun delete(uuids: Collection<UUID>)

  fun clear()
}
