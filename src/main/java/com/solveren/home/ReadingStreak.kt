/*
 * An Interstitial carrying a date, a streak length and the achieved reading duration; only this
 * module can construct it.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.readingstreaks.StreakLength
import java.time.LocalDate
import kotlin.time.Duration

data class ReadingStreak internal constructor(
    val forDate: LocalDate,
    val length: StreakLength,
    val achieved: Duration,
) : Interstitial(3200)
