package com.solveren.goal.data

/**
 * Metrics reflecting the users progress on a goal
 * @param progress metric reflecting the users progress so far; can be a cumulative metric
 * @param achievable metric reflecting how well the user could possibly
 * do today-- if the day were to end now and 24 hours of exercise/intake were used by the user
 */
class GoalProgress<Metric>(
    val progress: Metric?,
    val achievable: Metric?
)
