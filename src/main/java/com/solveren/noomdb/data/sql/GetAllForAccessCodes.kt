/*
 * Holds one result row of a query joining message fields (sender and recipient access codes, type,
 * text, image, read flag, server time) with an access code, time slot and meal date, every column
 * nullable.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

data class GetAllForAccessCodes(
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
   * trimMargin strips everything up to each leading pipe, so each field prints on its own indented
   * line in declaration order.
   */
  override fun toString(): String = """
  |GetAllForAccessCodes [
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
