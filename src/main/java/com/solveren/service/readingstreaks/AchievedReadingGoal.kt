/*
 * Holds a reading goal together with the duration achieved and a timestamp.
 */
package com.solveren.service.readingstreaks

import com.solveren.goal.Goal
import java.time.ZonedDateTime
import kotlin.time.Duration

data class AchievedReadingGoal(
    val goal: Goal.Reading,
    val achieved: Duration,
    val time: ZonedDateTime,
)
