/*
 * Models the move tracker screen as a sealed state with two variants: Goal carries weekly activity
 * progress and NoGoal does not, while both share the daily step, activity and recommendation
 * fields. trackerFeatures turns those shared fields into a list of section keys to show.
 * patchRecommendation swaps in a new recommendation on either variant and keeps every other field.
 */
package com.solveren.move.tracker

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.move.MoveLaunchTarget
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.Steps
import com.solveren.util.ResourceState
import java.time.LocalDate
import kotlin.time.Duration

public sealed interface MoveTrackerState {
    public val date: LocalDate
    public val dailyStepCount: Steps
    public val dailyStepCountTarget: Steps
    public val dailyActivities: List<MoveTrackerActivity>
    public val launchTarget: MoveLaunchTarget
    public val isPremiumWorkoutPlanActive: Boolean
    public val recommendation: ResourceState<WorkoutVideo>

    public val isToolEnabled: Boolean

    /**
     * Keys are added in a fixed order (dailyVideo, dailyActivities, weeklyActivities), so a NoGoal
     * with no activities and a loading recommendation yields just [dailyVideo].
     */
    public val trackerFeatures: List<String>
        get() = buildList {
            if (recommendation.isLoading() || recommendation.hasValue) {
                add("dailyVideo")
            }
            if (dailyActivities.isNotEmpty()) add("dailyActivities")
            val state = this@MoveTrackerState
            // Only Goal holds weekly data, so a NoGoal state never gets the weeklyActivities key.
            if (state is Goal && state.weeklyActivities.isNotEmpty()) {
                add("weeklyActivities")
            }
        }

    public data class Goal(
        override val date: LocalDate,
        override val dailyStepCount: Steps,
        override val dailyStepCountTarget: Steps,
        override val dailyActivities: List<MoveTrackerActivity>,
        override val launchTarget: MoveLaunchTarget,
        override val isPremiumWorkoutPlanActive: Boolean,
        public val weeklyActivities: List<ExerciseType>,
        public val weeklyActivityTarget: Int,
        override val recommendation: ResourceState<WorkoutVideo> = ResourceState.none(),
        override val isToolEnabled: Boolean,
    ) : MoveTrackerState {
        /**
         * A single logged activity for the day is enough to count the daily goal as met.
         */
        public val isDailyGoalCompleted: Boolean = dailyActivities.isNotEmpty()
        /**
         * Evaluated at construction, so copy recomputes it; 3 weekly activities against a target
         * of 3 counts as complete, and a target of 0 or less is complete even with none.
         */
        public val isWeeklyGoalCompleted: Boolean = weeklyActivities.size >= weeklyActivityTarget
    }

    public data class NoGoal(
        override val date: LocalDate,
        override val dailyStepCount: Steps,
        override val dailyStepCountTarget: Steps,
        override val dailyActivities: List<MoveTrackerActivity>,
        override val launchTarget: MoveLaunchTarget,
        override val isPremiumWorkoutPlanActive: Boolean = false,
        override val recommendation: ResourceState<WorkoutVideo> = ResourceState.none(),
        override val isToolEnabled: Boolean,
    ) : MoveTrackerState

    public data class MoveTrackerActivity(
        val type: ExerciseType,
        val duration: Duration,
        val plus: Int = 0,
    )
}

/**
 * Returns a copy with only recommendation replaced; a null receiver comes back as null.
 */
fun MoveTrackerState?.patchRecommendation(state: ResourceState<WorkoutVideo>): MoveTrackerState? {
    return when (this) {
        is MoveTrackerState.Goal -> copy(recommendation = state)
        is MoveTrackerState.NoGoal -> copy(recommendation = state)
        else -> this
    }
}
