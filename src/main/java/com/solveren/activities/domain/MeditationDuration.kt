package com.solveren.activities.domain

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The lengths in which meditation recordings are offered.
 */
enum class MeditationDuration(val duration: Duration) {
    One(1.minutes),
    Two(2.minutes),
    Five(5.minutes),
    Ten(10.minutes),
    Fifteen(15.minutes),
}
