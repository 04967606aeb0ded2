/*
 * Declares program storage: writes that insert, delete or clear rows, and reads that return
 * program lists either once or as flows.
 */
package com.solveren.program.data.program

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.program.Program
import com.solveren.program.ProgramId
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface ProgramQueriesRepo {
    fun insert(
        id: ProgramId,
        state: ProgramProto.State.Value,
        firstEnrollmentStarted: Instant,
        contract: ProgramProto,
    )

    fun delete(programIds: List<ProgramId>)

    fun clear()

    /**
     * Each suspend read pairs with a Flow read, and the implementation answers the suspend form
     * with that flow's first list.
     */
    suspend fun allPrograms(): List<Program>

    fun allProgramsFlow(): Flow<List<Program>>

    suspend fun programsEnrolledBefore(forInstant: Instant): List<Program>

    fun programsEnrolledBeforeFlow(forInstant: Instant): Flow<List<Program>>
}
