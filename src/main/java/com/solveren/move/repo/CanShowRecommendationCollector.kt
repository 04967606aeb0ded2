/*
 * Turns each preferences snapshot into one Boolean for the downstream collector, using the stored
 * recommendation flag or, when it is unset, the repository default.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector

class CanShowRecommendationCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val repo: MovePreferencesRepoImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as Preferences
        // If no value is found, fall back to the default setting
        val canShowRecommendation = data[MoveKeys.isShowRecommendation]
            ?: repo.defaultShowDailyVideo().first()
        collector.emit(canShowRecommendation)
    }
}
