/*
 * Holds one query row of eleven columns, all nullable, so a row with missing values still maps
 * without failing. It adds nothing beyond data-class equality, copying and a labelled multi-line
 * toString.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

data class GetWith(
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
     * trimMargin strips each line up to and including its leading '|' and drops the blank first
     * and last lines. The result starts with "GetWith [" and lists each field indented two spaces,
     * with null fields printed as "null".
     */
    override fun toString(): String = """
  |GetWith [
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
