package com.solveren.home

import com.solveren.home.readinggoal.AchievedReadingGoalState

/**
 * Builds the state from both flags; the acknowledged flag passes through unchanged.
 */
internal fun achievedReadingGoalState(
    achievedReadingGoal: Boolean,
    acknowledgedAchievedReadingGoal: Boolean
): AchievedReadingGoalState =
    AchievedReadingGoalState(
        achievedReadingGoal = !achievedReadingGoal,
        acknowledgedAchievedReadingGoal = acknowledgedAchievedReadingGoal
    )
