/*
 * The seeds that banking steps would earn, or null when none should be shown.
 */
package com.solveren.steps.rewards

data class Rewards(
    val seedsToBank: Int?
)
