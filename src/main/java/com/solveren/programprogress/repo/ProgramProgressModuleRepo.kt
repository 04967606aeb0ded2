/*
 * Contract shared by the local and network repos: a progress state stream, a reload trigger and
 * last-reached recording.
 */
package com.solveren.programprogress.repo

import com.solveren.programprogress.ProgramProgressPosition
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface ProgramProgressModuleRepo {

    fun progressState(): Flow<ProgramProgressState>

    suspend fun refresh()

    suspend fun setLastReached(
        position: ProgramProgressPosition,
        time: ZonedDateTime
    )
}
