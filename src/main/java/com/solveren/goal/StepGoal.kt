/*
 * Holds a step target together with whether the goal is enabled.
 */
package com.solveren.goal

data class StepGoal(
    val target: Int,
    val isEnabled: Boolean,
)
