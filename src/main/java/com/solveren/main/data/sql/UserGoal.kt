/*
 * Holds one row of the user goal table as a value type, with a multi-line toString and a nested
 * Adapter that bundles SQLDelight ColumnAdapter instances. The adapters turn the typed columns
 * into stored bytes or text and back. Each creation and update time is kept in three columns:
 * zoned time, UTC instant and offset.
 */
package com.solveren.main.data.sql

import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalUuid
import com.solveren.program.ProgramId
import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Equality and hashCode come from all twelve properties, so two rows that differ only in
 * timeUpdatedOffset are unequal.
 */
data class UserGoal(
    val uuid: UserGoalUuid,
    val programUuid: ProgramId,
    val date: LocalDate,
    val type: UserGoalSqlType,
    val payload: String,
    val timeCreated: ZonedDateTime,
    val timeCreatedUtc: Instant,
    val timeCreatedOffset: ZoneOffset,
    val timeUpdated: ZonedDateTime,
    val timeUpdatedUtc: Instant,
    val timeUpdatedOffset: ZoneOffset,
    val isActive: Boolean
) {
    /**
     * trimMargin keeps only the text after each leading | and drops the blank first and last
     * lines, and the payload string is printed whole.
     */
    override fun toString(): String {
        return """
  |UserGoal [
  |  uuid: $uuid
  |  programUuid: $programUuid
  |  date: $date
  |  type: $type
  |  payload: $payload
  |  timeCreated: $timeCreated
  |  timeCreatedUtc: $timeCreatedUtc
  |  timeCreatedOffset: $timeCreatedOffset
  |  timeUpdated: $timeUpdated
  |  timeUpdatedUtc: $timeUpdatedUtc
  |  timeUpdatedOffset: $timeUpdatedOffset
  |  isActive: $isActive
  |]
        """.trimMargin()
    }

    /**
     * Gives one converter per column that needs conversion: both ids go to ByteArray, and the
     * date, type and time columns go to String. payload and isActive get no adapter here.
     */
    class Adapter(
        val uuidAdapter: ColumnAdapter<UserGoalUuid, ByteArray>,
        val programUuidAdapter: ColumnAdapter<ProgramId, ByteArray>,
        val dateAdapter: ColumnAdapter<LocalDate, String>,
        val typeAdapter: ColumnAdapter<UserGoalSqlType, String>,
        val timeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>,
        val timeCreatedUtcAdapter: ColumnAdapter<Instant, String>,
        val timeCreatedOffsetAdapter: ColumnAdapter<ZoneOffset, String>,
        val timeUpdatedAdapter: ColumnAdapter<ZonedDateTime, String>,
        val timeUpdatedUtcAdapter: ColumnAdapter<Instant, String>,
        val timeUpdatedOffsetAdapter: ColumnAdapter<ZoneOffset, String>
    )
}
