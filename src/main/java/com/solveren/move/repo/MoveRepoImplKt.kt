/*
 * Extension helpers that decide whether movement goals are offered and whether a goal has ended by
 * a given date.
 */
package com.solveren.move.repo

import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveStatus
import com.solveren.util.inWholeWeeks
import java.time.DayOfWeek
import java.time.LocalDate

internal fun MoveStatus.isGoalsFeatureAvailable() = this is MoveStatus.Active &&
        this.isPremiumWorkoutPlanActive

internal fun MoveGoal.isOver(date: LocalDate): Boolean =
    when (val duration = this.duration) {
        is MoveGoal.GoalDuration.Ongoing -> false
        is MoveGoal.GoalDuration.Timed -> {
            // The start is moved back to its week's Monday, then whole weeks are added and one day
            // removed; a two-week goal starting on a Wednesday ends on the second Sunday.
            val endDate =
                startDate.with(DayOfWeek.MONDAY)
                    .plusWeeks(duration.duration.inWholeWeeks)
                    .minusDays(1) // minus 1 because the end date is on the sunday.
            // The end Sunday itself is not over.
            date > endDate
        }
    }
