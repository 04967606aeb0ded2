package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

/**
 * A row of the Assignments table.
 *
 *  id : the row id
 *  uuid : an universally unique identifier
 *  startDate : the start date of the assignment
 *  endDate : the end date of the assignment
 *  score : the score of the assignment
 *  assignmentType : the type of the assignment
 *  jsonString : a json String that represents all the properties of the assignment
 *  timeInserted : a timezone aware date-time of the insertion
 *  timeUpdated : a date-time of the last update
 */
data class Assignments (
  val id: Long,
  val uuid: UUID,
  val startDate: LocalDate,
  val endDate: LocalDate,
  val score: Float,
  val assignmentType: String,
  val jsonString: String,
  val timeInserted: ZonedDateTime,
  val timeUpdated: LocalDateTime
) {
  /**
   * Uses the same margin layout as Actions. score prints through Float.toString, so 2.0f shows as
   * 2.0.
   */
  override fun toString(): String = """
  |Assignments [
  |  id: $id
  |  uuid: $uuid
  |  startDate: $startDate
  |  endDate: $endDate
  |  score: $score
  |  assignmentType: $assignmentType
  |  jsonString: $jsonString
  |  timeInserted: $timeInserted
  |  timeUpdated: $timeUpdated
  |]
  """.trimMargin()

  /**
   * score and id need no adapter, being a plain Float and a plain Long. Both dates map LocalDate
   * to String but have separate adapters.
   */
  class Adapter(
    val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
    val startDateAdapter: ColumnAdapter<LocalDate, String>,
    val endDateAdapter: ColumnAdapter<LocalDate, String>,
    val timeInsertedAdapter: ColumnAdapter<ZonedDateTime, String>,
    val timeUpdatedAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
