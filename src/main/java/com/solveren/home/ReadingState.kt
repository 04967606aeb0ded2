/*
 * Immutable reading snapshot for one date: goal progress measured as a Duration, an optional
 * ongoing streak and an optional achieved-goal state. The internal constructor limits creation to
 * this module.
 */
package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.home.readinggoal.AchievedReadingGoalState
import java.time.LocalDate
import kotlin.time.Duration

data class ReadingState internal constructor(
    val forDate: LocalDate,
    val readingGoalState: GoalState<Duration, Goal.Reading>,
    val streak: com.solveren.home.readingstreaks.ReadingStreak.Ongoing?,
    val achievedReadingGoalState: AchievedReadingGoalState?,
)
