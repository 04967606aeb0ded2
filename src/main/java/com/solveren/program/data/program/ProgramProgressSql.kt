/*
 * Groups one stored progress record: its uuid, the program it belongs to, the ProgramProgress
 * payload, and zoned creation and update times.
 */
package com.solveren.program.data.program

import com.solveren.program.ProgramId
import com.solveren.program.ProgramProgress
import com.solveren.program.ProgramProgressUuid
import java.time.ZonedDateTime

data class ProgramProgressSql(
    val uuid: ProgramProgressUuid,
    val programId: ProgramId,
    val payload: ProgramProgress,
    val timeCreated: ZonedDateTime,
    val timeUpdated: ZonedDateTime,
)
