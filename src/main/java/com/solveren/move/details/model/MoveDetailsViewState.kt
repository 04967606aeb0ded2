/*
 * Describes the move details screen as loading or loaded content; content holds optional goal,
 * video, library and activity sections plus dialog and onboarding flags.
 */
package com.solveren.move.details.model

import com.solveren.fitnessworkouts.ui.library.WorkoutVideoViewState

sealed interface MoveDetailsViewState {
    /**
     * Only currentGoal has no default; the sections default to null and the flags to false.
     */
    data class ContentViewState(
        val currentGoal: CurrentGoalViewState?,
        val recommendedVideo: WorkoutVideoViewState? = null,
        val workoutLibrary: WorkoutLibraryViewState? = null,
        val dailyActivity: DailyActivityViewState? = null,
        val showDeleteGoalDialog: Boolean = false,
        val shouldShowOnboarding: Boolean = false
    ) : MoveDetailsViewState {
        data class CurrentGoalViewState(
            val moveDailyTargetInMinutes: Int,
            val moveWeeklyMoveTargetInDays: Int,
            val goalDurationInWeeks: Int?,
            val weeklyMoveStatsViewState: WeeklyMoveStatsViewState,
            val showDeleteGoalButton: Boolean
        )

        /**
         * Holds no data, so a non-null workoutLibrary alone marks the section as present.
         */
        object WorkoutLibraryViewState
    }

    object LoadingViewState : MoveDetailsViewState
}
