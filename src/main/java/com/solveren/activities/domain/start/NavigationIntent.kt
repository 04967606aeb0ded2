/*
 * Closed set of navigation targets: because the interface is sealed, a when over a
 * NavigationIntent can cover every case without an else branch.
 */
package com.solveren.activities.domain.start

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate

sealed interface NavigationIntent {
    @StabilityInferred(parameters = 0)
    object CoursePackToolbelt : NavigationIntent

    @StabilityInferred(parameters = 0)
    data class LogMood(
        val forDate: LocalDate,
    ) : NavigationIntent

    @StabilityInferred(parameters = 0)
    data class Article(
        val url: String,
    ) : NavigationIntent

    @StabilityInferred(parameters = 0)
    object Close : NavigationIntent
}
