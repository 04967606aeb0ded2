/*
 * Maps a normalized response object to a provider's fixed cache key by matching its __typename
 * against provider names, ignoring case.
 */
package com.solveren.graphql.cache

import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

internal class GraphqlCacheKeyGenerator(
    private val cacheKeyProviders: Set<@JvmSuppressWildcards CacheKeyProvider>
) : CacheKeyGenerator {

    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        // A missing or non-string __typename, or no matching provider, yields null; if several
        // match, the first in set order wins.
        return cacheKeyProviders.firstOrNull { it.name().equals(obj["__typename"] as? String, ignoreCase = true) }?.key()
    }
}
