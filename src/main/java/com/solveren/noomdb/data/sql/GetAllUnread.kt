/*
 * Holds one result row with the same eleven nullable columns, in the same order, as
 * GetAllForAccessCodes, so its fields map one to one.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

data class GetAllUnread(
  val uuid: UUID?,
  val fromAccessCode: String?,
  val toAccessCode: String?,
  val type: String?,
  val message: String?,
  val imageURL: String?,
  val isRead: Boolean?,
  val serverTimestamp: ZonedDateTime?,
  val timeslot: TimeSlotSql?,
  val accessCode: String?,
  val mealDate: LocalDate?
) {
  /**
   * A null column prints as the text null, so it looks the same here as a stored string with that
   * text.
   */
  override fun toString(): String = """
  |GetAllUnread [
  |  uuid: $uuid
  |  fromAccessCode: $fromAccessCode
  |  toAccessCode: $toAccessCode
  |  type: $type
  |  message: $message
  |  imageURL: $imageURL
  |  isRead: $isRead
  |  serverTimestamp: $serverTimestamp
  |  timeslot: $timeslot
  |  accessCode: $accessCode
  |  mealDate: $mealDate
  |]
  """.trimMargin()
}
