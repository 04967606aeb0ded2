package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

/**
 * A row of the Actions table.
 *
 *  id : the row id
 *  uuid : an universally unique identifier
 *  date : the date of the action
 *  actionType : the type of the action
 *  jsonString : a json String that represents all the properties of the action
 *  timeInserted : a timezone aware date-time of the insertion
 *  timeUpdated : a date-time of the last update
 */
data class Actions (
  val id: Long,
  val uuid: UUID,
  val date: LocalDate,
  val actionType: String,
  val jsonString: String,
  val timeInserted: ZonedDateTime,
  val timeUpdated: LocalDateTime,
) {
  /**
   * The leading pipes are margins that trimMargin strips, leaving one field per line. jsonString
   * is printed in full.
   */
  override fun toString(): String = """
  |Actions [
  |  id: $id
  |  uuid: $uuid
  |  date: $date
  |  actionType: $actionType
  |  jsonString: $jsonString
  |  timeInserted: $timeInserted
  |  timeUpdated: $timeUpdated
  |]
  """.trimMargin()

  /**
   * Maps uuid to a byte array and each date or date-time to a string. id has no adapter because it
   * is a plain Long.
   */
  class Adapter(
    val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
    val dateAdapter: ColumnAdapter<LocalDate, String>,
    val timeInsertedAdapter: ColumnAdapter<ZonedDateTime, String>,
    val timeUpdatedAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
