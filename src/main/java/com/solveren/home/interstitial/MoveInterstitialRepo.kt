package com.solveren.home.interstitial

import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.interstitials.Interstitial
import com.solveren.move.model.MoveState
import com.solveren.usertasks.ExerciseDayTask
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val NO_INTERSTITIAL = emptySet<Interstitial>()

/**
 * A day whose tasks have no recordings maps to zero minutes.
 */
private fun MoveState.Move.moveDurationPerDay(): Map<LocalDate, Duration> {
    return weeklyExercises.mapValues { (_, exerciseTasks) ->
        exerciseTasks.map { it.recording }.flatten().fold(0.toDuration(DurationUnit.MINUTES)) { totalDuration, record ->
            totalDuration + record.duration
        }
    }
}

/**
 * Null unless at least `target` days reach the lower daily target. With a target of 3, a lower
 * target of 20 min and days of 10, 25, 30 and 40 min, three days qualify and durationMinutes is
 * 105.
 */
internal fun MoveState.Move.toWeeklyGoalReached(): WeeklyMoveGoalReached? {
    val dailyDurations = moveDurationPerDay().values
    return dailyDurations
        .filter { it >= goal.dailyActivityDurationGoal.lowerTarget }
        .takeIf { it.size >= target }
        ?.let {
            // Reps counts every recording in the week, not only those on qualifying days.
            WeeklyMoveGoalReached(
                goalId = goal.id,
                week = week,
                // Total minutes over every day of the week, not only the days that reached the goal
                durationMinutes = dailyDurations
                    .fold(0.toDuration(DurationUnit.MINUTES)) { totalDuration, duration -> totalDuration + duration }
                    .inWholeMinutes
                    .toInt(),
                reps = weeklyExercises.values.flatten().flatMap { it.recording }.size
            )
        }
}
