package com.solveren.programprogress

import com.solveren.program.partition.ProgramModuleId
import java.time.ZonedDateTime

/**
 * Both methods suspend, so callers need a coroutine; a null id means no reached module is stored.
 */
interface ProgramProgressSettingsRepo {
    /**
     * Returns the most recent program module that the user has reached, if any.
     */
    suspend fun lastReachedModuleId(): ProgramModuleId?

    /**
     * Sets the most recent module that the user has reached, at the given time.
     */
    suspend fun setLastReachedModuleId(moduleId: ProgramModuleId, time: ZonedDateTime)
}
