/*
 * Checks whether a timed move goal has ended by a given date; an ongoing goal never counts as
 * completed.
 */
package com.solveren.move.utils

import com.solveren.move.model.MoveGoal
import com.solveren.util.inWholeWeeks
import java.time.DayOfWeek
import java.time.LocalDate

fun MoveGoal.isCompleted(date: LocalDate): Boolean {
    return when (duration) {
        is MoveGoal.GoalDuration.Ongoing -> false
        is MoveGoal.GoalDuration.Timed -> {
            val timedDuration = duration as MoveGoal.GoalDuration.Timed
            // The last day is the Sunday before the start week's Monday plus the whole weeks. For
            // example, a Wednesday start with two weeks ends on the second Sunday.
            date > startDate.with(DayOfWeek.MONDAY).plusWeeks(timedDuration.duration.inWholeWeeks.toLong()).minusDays(1L)
        }
    }
}
