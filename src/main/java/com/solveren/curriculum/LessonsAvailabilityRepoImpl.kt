/*
 * Decides, as a Flow, whether lessons are available to the user. Freemium users get a single
 * false. Users without Nx1 get a single true. Everyone else gets a value that follows the tool
 * states from the user tools repo.
 */
package com.solveren.curriculum

import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userTools.isPinned
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LessonsAvailabilityRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val toolsRepo: UserToolsRepo,
    private val freemiumUserService: FreemiumUserService,
) : LessonsAvailabilityRepo {

    /**
     * This is a cold flow, so each collector reruns the checks and repeats the freemium lookup.
     */
    override fun areLessonsEnabled(): Flow<Boolean> = flow {
        if (!parameters.areLessonsEnabled()) {
            emit(false)
            // Returning ends the flow after one value, so both early cases emit exactly once.
            return@flow
        }

        if (!parameters.isNx1Enabled()) {
            emit(true)
            return@flow
        }

        // Lessons stay enabled unless the user has a tool state for them that is not pinned
        emitAll(
            toolsRepo.toolStates().map {
                // A value is emitted for every tool states update, even if it is unchanged.
                it[ToolType.Lessons]?.isPinned ?: true
            }
        )
    }

    /**
     * Ignores its Parameters receiver and answers only from the freemium service.
     */
    private suspend fun Parameters.areLessonsEnabled(): Boolean {
        return !freemiumUserService.isFreemium()
    }
}
