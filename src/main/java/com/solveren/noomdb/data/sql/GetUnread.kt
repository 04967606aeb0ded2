/*
 * Bundles eleven nullable fields, from the UUID and access codes to the timestamps and meal date,
 * with a toString that prints each field on its own labelled, indented line.
 */
package com.solveren.noomdb.data.sql

data class GetUnread(
    val uuid: java.util.UUID?,
    val fromAccessCode: String?,
    val toAccessCode: String?,
    val type: String?,
    val message: String?,
    val imageURL: String?,
    val isRead: Boolean?,
    val serverTimestamp: java.time.ZonedDateTime?,
    val timeslot: com.solveren.timeslot.TimeSlotSql?,
    val accessCode: String?,
    val mealDate: java.time.LocalDate?
) {
  /**
   * trimMargin removes everything up to each leading pipe, so lines begin with the bracket or a
   * two-space indent; a null field prints as null.
   */
  override fun toString(): String = """
  |GetUnread [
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
