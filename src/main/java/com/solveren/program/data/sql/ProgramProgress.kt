/*
 * Holds one progress row, keyed by its own uuid and linked to a program id, with its payload and
 * its creation and update times. Its Adapter lists the conversions the database needs for these
 * columns.
 */
package com.solveren.program.data.sql

import com.solveren.program.ProgramId
import com.solveren.program.ProgramProgressUuid
import com.squareup.sqldelight.ColumnAdapter
import java.time.ZonedDateTime

data class ProgramProgress(
    val uuid: ProgramProgressUuid,
    val programUuid: ProgramId,
    val payload: com.solveren.program.ProgramProgress,
    val timeCreated: ZonedDateTime,
    val timeUpdated: ZonedDateTime,
) {
    /**
     * Both uuid columns are stored as bytes. The payload is stored as text, and both ZonedDateTime
     * columns are stored as strings.
     */
    class Adapter(
        val uuidAdapter: ColumnAdapter<ProgramProgressUuid, ByteArray>,
        val programUuidAdapter: ColumnAdapter<ProgramId, ByteArray>,
        val payloadAdapter: ColumnAdapter<com.solveren.program.ProgramProgress, String>,
        val timeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>,
        val timeUpdatedAdapter: ColumnAdapter<ZonedDateTime, String>,
    )
}
