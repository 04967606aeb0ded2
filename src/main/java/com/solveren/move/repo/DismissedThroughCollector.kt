/*
 * Turns each preferences snapshot into the date that recommendations are dismissed through, and
 * forwards one LocalDate per snapshot.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DismissedThroughCollector<T>(
    private val collector: FlowCollector<LocalDate>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // LocalDate.MIN indicates no dismissal has happened
        val dismissedThrough: LocalDate =
            prefs[MoveKeys.dismissRecommendationsUntil]
                ?.let { dateString ->
                    LocalDate.parse(dateString)
                } ?: LocalDate.MIN
        collector.emit(dismissedThrough)
    }
}
