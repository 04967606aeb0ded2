package com.solveren.parameters.providers.noom.featureflags

import com.solveren.contracts.android.feature_flags.EvaluateFlagsResponseProto
import kotlinx.coroutines.flow.Flow

/**
 * Holds at most one entry. A save replaces the previous one, and cacheId is stored with the
 * payload so readers can tell entries apart.
 */
interface NoomFeatureFlagsCache {
    /**
     * Returns a [Flow] of [CachedFeatureFlags],
     * which contains the latest cached feature flags.
     *
     * This will return null if there is no such config cached locally.
     */
    fun loadFeatureFlags(): Flow<CachedFeatureFlags?>

    /**
     * Saves the feature [payload] as a new cache entry
     * identified by [cacheId].
     *
     * If there is already an existing cache entry,
     * it will be replaced.
     */
    suspend fun saveFeatureFlags(cacheId: String, payload: EvaluateFlagsResponseProto)

    /**
     * Removes the cached feature flags.
     */
    suspend fun clearFeatureFlags()
}
