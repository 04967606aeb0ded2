/*
 * Holds the weekly goal summary: current week, goal length, seven day entries, total moved
 * duration and formatted date.
 */
package com.solveren.move.details.model

import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveWeek
import kotlin.time.Duration

data class WeeklyMoveStatsViewState(
    val currentWeek: MoveWeek,
    val goalDuration: MoveGoal.GoalDuration,
    val moveDays: List<MoveDayViewState>,
    val totalMoveDuration: Duration,
    val formattedDate: String,
)
