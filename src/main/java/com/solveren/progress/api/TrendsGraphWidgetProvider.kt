/*
 * Streams trends graph data as nullable Result values from a suspending call.
 */
package com.solveren.progress.api

import kotlinx.coroutines.flow.Flow

interface TrendsGraphWidgetProvider {
    suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData>?>
}
