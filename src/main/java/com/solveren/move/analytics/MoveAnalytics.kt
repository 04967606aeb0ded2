/*
 * Declares the analytics events the move feature reports, with one method per user action or
 * milestone. Callers report through this interface without touching a tracking client. Each method
 * takes only the data its event needs, and the implementation chooses the backend and formats the
 * values.
 */
package com.solveren.move.analytics

import com.solveren.contracts.android.events.app.fitness_library.WorkoutVideoSourceProto
import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.move.model.MoveGoal
import com.solveren.usertasks.ExerciseType
import kotlin.time.Duration

interface MoveAnalytics {
    fun exploreVideosTapped(library: String)

    fun hideRecommendedVideoTapped(screenName: String)

    fun moveAddActivityTapped(screenName: String)

    fun moveDailyGoalAchieved()

    fun moveFavoriteActivityTapped(activity: ExerciseType)

    fun moveGoalActivityDaysSelected(moveDays: Int)

    fun moveGoalCompleted()

    fun moveGoalDeleteConfirmed()

    fun moveGoalDeleteTapped()

    fun moveGoalSettingActivityDurationSelected(dailyActivityDurationGoal: MoveGoal.DailyActivityDurationGoal)

    fun moveGoalSettingGoalDurationSelected(goalDuration: MoveGoal.GoalDuration)

    fun moveIntroStoryCompleted()

    fun moveIntroStoryStarted()

    fun moveSetNewGoalDismissed(source: GoalActionSource)

    fun moveSetNewGoalTapped(source: GoalActionSource)

    fun moveWeeklyGoalAchieved()

    /**
     * duration may be null, and the implementation then records 0 seconds. An overload in
     * MoveAnalyticsKt fills all of these fields from a single WorkoutVideo.
     */
    fun recommendedVideoTapped(
        source: WorkoutVideoSourceProto.Value,
        videoId: String,
        title: String,
        duration: Duration?,
        difficulty: WorkoutDifficulty,
    )

    /**
     * activity and duration may be null; isUpdating is always recorded, as "true" or "false".
     */
    fun savedMoveActivity(
        activity: ExerciseType?,
        duration: Duration?,
        isUpdating: Boolean,
    )
}
