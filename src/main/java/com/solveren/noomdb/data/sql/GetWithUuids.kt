/*
 * Carries the same eleven nullable columns as GetWith, as a separate type. Rows of the two shapes
 * are never equal to each other, and this one's toString differs only in its "GetWithUuids" label.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

data class GetWithUuids(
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
     * Uses the same margin layout as GetWith.toString, so logs of both row types line up field for
     * field.
     */
    override fun toString(): String = """
  |GetWithUuids [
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
