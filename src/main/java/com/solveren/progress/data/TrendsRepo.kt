/*
 * Merges the widget configuration flows of every injected TrendsGraphWidgetProvider into one flow
 * of result lists, ordered by priority.
 */
package com.solveren.progress.data

import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class TrendsRepo @Inject constructor(
    private val widgetProviders: Set<TrendsGraphWidgetProvider>
) {

    /**
     * combine emits only once each provider flow has emitted, then again on every later emission.
     * Null entries are dropped, and the rest are sorted highest priority first, with failures
     * ranked as priority 0. The sort is stable, so ties keep the set's iteration order.
     */
    suspend fun getTrendsGraphWidgets(): Flow<List<Result<TrendsGraphData>>> = widgetProviders
        .map { it.getWidgetConfig() }
        .toTypedArray()
        .let { flows ->
            combine(
                flows = *flows,
                transform = { it.toList() }
            ).map {
                // Failed results are ranked as priority 0
                it.filterNotNull()
                    .sortedByDescending { result ->
                        result.getOrNull()?.priority ?: 0
                    }
            }
        }
}
