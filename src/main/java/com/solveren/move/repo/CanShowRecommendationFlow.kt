/*
 * Wraps a preferences flow so that each collect runs the upstream through
 * CanShowRecommendationCollector, which emits one Boolean for every upstream snapshot.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanShowRecommendationFlow(
    private val upstream: Flow<Preferences>,
    private val repo: MovePreferencesRepoImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(CanShowRecommendationCollector(collector, repo))
}
