/*
 * Sets the contract for storing experiment payloads under a cache id and observing them as a flow,
 * with staleness tracked apart from clearing.
 */
package com.solveren.parameters.providers.experimentation

import com.solveren.experiment.ExperimentPayload
import kotlinx.coroutines.flow.Flow

interface ExperimentCache {
    suspend fun isOutdated(): Boolean
    fun loadExperiments(): Flow<CachedExperiment?>
    suspend fun saveExperiments(cacheId: String, payload: ExperimentPayload)
    suspend fun markAsOutdated()
    suspend fun clearExperiments()
}
