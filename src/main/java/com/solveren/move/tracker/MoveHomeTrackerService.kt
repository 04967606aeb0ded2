package com.solveren.move.tracker

import com.solveren.fitnessworkouts.data.WorkoutVideo
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface MoveHomeTrackerService {
    /**
     * It returns [MoveTrackerState] based on [forDate] and if a goal exists or not.
     */
    fun state(
        forDate: LocalDate,
    ): Flow<MoveTrackerState?>

    /**
     * Emits null when recommendations can't be shown or the repository returns none.
     */
    fun getRecommendedVideo(forDate: LocalDate): Flow<WorkoutVideo?>
}
