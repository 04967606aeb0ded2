package com.solveren.home

import com.solveren.home.readinggoal.AchievedReadingGoalState

/**
 * Builds the state from both flags: the animation plays until it has been seen, and the
 * acknowledged flag passes through unchanged.
 */
internal fun achievedReadingGoalState(
    achievedReadingGoal: Boolean,
    acknowledgedAchievedReadingGoal: Boolean
): AchievedReadingGoalState =
    AchievedReadingGoalState(
        shouldPlayAnimation = !achievedReadingGoal,
        shouldShowExtraCreditArticles = acknowledgedAchievedReadingGoal
    )
