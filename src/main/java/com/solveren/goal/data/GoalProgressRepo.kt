package com.solveren.goal.data

import com.solveren.goal.Goal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Logic for the 'progress' aspect of a goal-- determining how well the user is achieving their goal
 */
interface GoalProgressRepo<Metric, GoalType : Goal<Metric>> {

    /**
     * Fetch a users progress on the given goal for the given date
     */
    fun fetchGoalProgress(forGoal: GoalType, forDate: LocalDate): Flow<GoalProgress<Metric>?>
}
