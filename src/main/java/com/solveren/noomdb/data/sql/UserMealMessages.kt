/*
 * Holds one user meal message row, plus an Adapter of converters that map its UUID to bytes and
 * its date, time slot and creation time to strings.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only addedId is non-null; every other field may be null.
 */
public data class UserMealMessages(
  public val addedId: Long,
  public val userMessageUuid: UUID?,
  public val mealDate: LocalDate?,
  public val timeslot: TimeSlotSql?,
  public val accessCode: String?,
  public val timeCreated: ZonedDateTime?
) {
  /**
   * trimMargin strips everything up to each leading bar, giving one field per line.
   */
  override fun toString(): String = """
  |UserMealMessages [
  |  addedId: $addedId
  |  userMessageUuid: $userMessageUuid
  |  mealDate: $mealDate
  |  timeslot: $timeslot
  |  accessCode: $accessCode
  |  timeCreated: $timeCreated
  |]
  """.trimMargin()

  public class Adapter(
    public val userMessageUuidAdapter: ColumnAdapter<UUID, ByteArray>,
    public val mealDateAdapter: ColumnAdapter<LocalDate, String>,
    public val timeslotAdapter: ColumnAdapter<TimeSlotSql, String>,
    public val timeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>
  )
}
