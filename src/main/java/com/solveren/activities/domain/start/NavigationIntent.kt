package com.solveren.activities.domain.start

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate

/**
 * Sealed, so a `when` over intents must cover all four cases; adding one breaks those branches.
 */
sealed interface NavigationIntent {
    @StabilityInferred
    object CoursePackToolbelt : NavigationIntent

    @StabilityInferred
    data class LogMood(
        val forDate: LocalDate,
    ) : NavigationIntent

    @StabilityInferred
    data class Article(
        val url: String,
    ) : NavigationIntent

    @StabilityInferred
    object Close : NavigationIntent
}
