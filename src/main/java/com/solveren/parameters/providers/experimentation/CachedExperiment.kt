/*
 * Pairs a parsed experiment payload with the cache id it was stored under.
 */
package com.solveren.parameters.providers.experimentation

import com.solveren.experiment.ExperimentPayload

data class CachedExperiment(val cacheId: String, val payload: ExperimentPayload)
