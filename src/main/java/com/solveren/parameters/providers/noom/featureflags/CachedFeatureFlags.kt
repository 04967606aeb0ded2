/*
 * Holds a cache id together with flag names mapped to boolean values.
 */
package com.solveren.parameters.providers.noom.featureflags

data class CachedFeatureFlags(
    val cacheId: String,
    val payload: Map<String, Boolean>,
)
