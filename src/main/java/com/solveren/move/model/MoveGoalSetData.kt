/*
 * Holds the same fields as MoveGoal except its id, using MoveGoal's nested types.
 */
package com.solveren.move.model

import java.time.LocalDate

data class MoveGoalSetData(
    val startDate: LocalDate,
    val duration: MoveGoal.GoalDuration,
    val schedule: MoveGoal.Schedule,
    val dailyActivityDurationGoal: MoveGoal.DailyActivityDurationGoal,
)
