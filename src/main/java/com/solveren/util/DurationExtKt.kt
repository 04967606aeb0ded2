/*
 * Converts between Duration and seven-day weeks; inWholeWeeks truncates, so 13 days gives 1.
 */
package com.solveren.util

import java.time.DayOfWeek
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

val Duration.inWholeWeeks: Long
    get() = inWholeDays / DAYS_IN_WEEK

val Int.weeks: Duration
    get() = (this * DAYS_IN_WEEK).days

private val DAYS_IN_WEEK = DayOfWeek.values().size
