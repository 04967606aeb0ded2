/*
 * Copies the active position from program progress into the last-reached record when
 * server-generated, server-driven course progress is enabled. migrateIfNeeded first runs
 * shouldMigrate, which waits for login-scope parameters and reads the stored last-reached value.
 * Only if that check passes does migrateInternal get the module repo and write the first loaded
 * state's active position with the current time.
 */
package com.solveren.programprogress.lastreachedmigration

import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.programprogress.LastReachedRepo
import com.solveren.programprogress.serverDrivenCourseProgress
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.repo.ProgramProgressState
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

class LastReachedMigration @Inject constructor(
    private val lastReachedRepo: LastReachedRepo,
    private val programProgressModuleRepoProvider: Provider<ProgramProgressModuleRepo>,
    private val clock: Clock,
    private val parameters: Parameters,
) {

    private suspend fun migrateInternal() {
        // The module repo is requested from its Provider only here, after shouldMigrate has
        // returned true.
        val repo = programProgressModuleRepoProvider.get()

        // Use the active position of the first loaded progress state as the new LastReached
        val progressState = repo.progressState().filterIsInstance<ProgramProgressState.Loaded>().firstOrNull()
            ?: return
        // Reached only when a Loaded state arrived; if the flow ended without one, nothing is
        // written.
        repo.setLastReached(progressState.active, clock.zonedDateTime)
    }

    private suspend fun shouldMigrate(): Boolean {
        // Feature flags below are read only after waiting for login-scope parameter
        // initialization.
        parameters.waitForInitialization(ProviderScope.LOGIN)
        // Both flags must be true; either one false skips migration.
        if (!with(ProgramProgressParameters) { parameters.shouldUseServerGen() } || !parameters[serverDrivenCourseProgress]) {
            // Only server-generated, server-driven progress is migrated
            return false
        }

        // Failed to load the last reached value
        val lastReached = lastReachedRepo.lastReached().getOrElse { return false }
        // Migration, if any, hasn't happened yet
        return lastReached == null || !lastReached.hasMigrated
    }

    /**
     * Callers run the whole check-then-write sequence through this single suspending entry point.
     */
    suspend fun migrateIfNeeded() {
        if (shouldMigrate()) {
            migrateInternal()
        }
    }
}
