/*
 * A Flow that collects upstream preferences through SlidesCompletedCollector, so its collector
 * receives one slides-completed Boolean per snapshot.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlidesCompletedFlow(private val upstream: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SlidesCompletedCollector(collector))
    }
}
