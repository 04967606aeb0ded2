/*
 * Domain value for a reached graduation; unlike the stored record, moduleId is required here.
 */
package com.solveren.programprogress.modular

import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import java.time.ZonedDateTime

data class ReachedGraduation(
    val programId: ProgramId,
    val time: ZonedDateTime,
    val moduleId: ProgramModuleId,
)
