/*
 * Lets a query field resolve to a provider's fixed cache key when the field name matches the
 * provider name, ignoring case.
 */
package com.solveren.graphql.cache

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyResolver

internal class GraphqlCacheKeyResolver(
    private val cacheKeyProviders: Set<@JvmSuppressWildcards CacheKeyProvider>
) : CacheKeyResolver() {

    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
        // A field named userProfile matches a provider class named UserProfile; with no match,
        // null is returned.
        return cacheKeyProviders.find { it.name().equals(field.name, ignoreCase = true) }?.key()
    }
}
