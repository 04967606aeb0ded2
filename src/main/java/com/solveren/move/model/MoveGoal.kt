/*
 * Models a movement goal as immutable data: a start date, an ongoing or timed length, a schedule
 * of fixed weekdays or a flexible day count, and a daily activity time target.
 */
package com.solveren.move.model

import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.time.Duration

data class MoveGoal(
    val id: MoveGoalId,
    val startDate: LocalDate,
    val duration: GoalDuration,
    val schedule: Schedule,
    val dailyActivityDurationGoal: DailyActivityDurationGoal
) {
    sealed interface GoalDuration {
        object Ongoing : GoalDuration
        data class Timed(val duration: Duration) : GoalDuration
    }

    sealed interface Schedule {
        data class Fixed(val days: Set<DayOfWeek>) : Schedule
        data class Flexible(val days: Int) : Schedule
    }

    /**
     * upperTarget is nullable, and nothing here checks it against lowerTarget.
     */
    data class DailyActivityDurationGoal(val lowerTarget: Duration, val upperTarget: Duration?)
}
