/*
 * Stores one curriculum reset row: its program, a date, the content it targets, a timeApplied that
 * may be null, and created and updated times.
 */
package com.solveren.main.data.sql

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.ZonedDateTime

data class CurriculumReset(
        val uuid: CurriculumResetUuid,
        val programUuid: ProgramId,
        val date: LocalDate,
        val targetContentId: ContentId,
        val timeApplied: ZonedDateTime?,
        val timeCreated: ZonedDateTime,
        val timeUpdated: ZonedDateTime
    ) {
        /**
         * Prints one field per line; trimMargin cuts each line up to and including its leading
         * '|', so fields sit two spaces inside the brackets.
         */
        override fun toString(): String = """
  |CurriculumReset [
  |  uuid: $uuid
  |  programUuid: $programUuid
  |  date: $date
  |  targetContentId: $targetContentId
  |  timeApplied: $timeApplied
  |  timeCreated: $timeCreated
  |  timeUpdated: $timeUpdated
  |]
  """.trimMargin()

        /**
         * Bundles one column adapter per typed field for the database layer. The two ids are
         * stored as ByteArray; the date, the content id and the three timestamps are stored as
         * String.
         */
        class Adapter(
            val uuidAdapter: ColumnAdapter<CurriculumResetUuid, ByteArray>,
            val programUuidAdapter: ColumnAdapter<ProgramId, ByteArray>,
            val dateAdapter: ColumnAdapter<LocalDate, String>,
            val targetContentIdAdapter: ColumnAdapter<ContentId, String>,
            val timeAppliedAdapter: ColumnAdapter<ZonedDateTime, String>,
            val timeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>,
            val timeUpdatedAdapter: ColumnAdapter<ZonedDateTime, String>
        )
    }
