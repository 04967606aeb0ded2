/*
 * Chooses between two flows based on the boolean. True combines exercise preferences, the date's
 * exercise tasks and the recommended video. False wraps only non-null videos through
 * MovementStateMapFlow.
 */
package com.solveren.move.repo

import com.solveren.move.model.MovementState
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.QueryOrdering
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEmpty

/**
 * Builds the movement state for [forDate]: the full state when [invoke] gets true, otherwise
 * only the recommended video. Falls back to [MovementState.Unavailable] if nothing is emitted.
 */
class MovementStateFlatMapLatest(private val repo: MoveRepoImpl, private val forDate: LocalDate) :
    suspend (Boolean) -> Flow<MovementState> {
    override suspend fun invoke(value: Boolean): Flow<MovementState> = if (value) {

        // Emits once all three sources have emitted, then again on any later emission using the
        // latest values; the video here is not filtered for null.
        combine(
            repo.movePreferencesRepo.movementExercises(),
            repo.dayTaskReader.tasksStream(
                forDate..forDate,
                QueryOrdering.Ascending,
                ExerciseDayTask::class
            )
                .distinctUntilChanged(),
            repo.recommendedVideo()
        ) { exerciseTypes: List<ExerciseType>, dayTasks: List<ExerciseDayTask>, video ->
            MovementState.Available(
                video,
                exerciseTypes,
                dayTasks
            )
        }
    } else {
        // If every video is null, nothing is emitted and the fallback below applies.
        MovementStateMapFlow(repo.recommendedVideo().filterNotNull())
    }.onEmpty<MovementState> {
        // Only fires when the flow completes without emitting anything.
        emit(MovementState.Unavailable)
    }
}
