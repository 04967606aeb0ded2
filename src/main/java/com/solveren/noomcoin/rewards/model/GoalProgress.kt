/*
 * Immutable value holding a coin count with its goal, target and reward name.
 */
package com.solveren.noomcoin.rewards.model

data class GoalProgress(
    val currentCoinCount: Int,
    val goal: Int,
    val target: Int,
    val reward: String
)
