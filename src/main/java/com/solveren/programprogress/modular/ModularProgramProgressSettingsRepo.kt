/*
 * Contract for saving and reading back the last reached graduation, made of a program, an optional
 * module and a time.
 */
package com.solveren.programprogress.modular

import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import java.io.IOException
import java.time.ZonedDateTime

interface ModularProgramProgressSettingsRepo {

    @Throws(IOException::class)
    suspend fun lastReachedGraduation(): ReachedGraduation?
    suspend fun setLastReachedGraduation(programId: ProgramId, moduleId: ProgramModuleId?, time: ZonedDateTime)
}
