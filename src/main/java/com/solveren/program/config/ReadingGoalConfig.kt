/*
 * Pairs a default reading Duration with an optional streak configuration.
 */
package com.solveren.program.config

import kotlin.time.Duration

data class ReadingGoalConfig(
    val default: Duration,
    val streak: ReadingStreakConfig?,
)
