/*
 * Names a fixed cache entry after the implementing class's simple name by default.
 */
package com.solveren.graphql.cache

import com.apollographql.apollo.cache.normalized.api.CacheKey

interface CacheKeyProvider {

    fun key(): CacheKey = CacheKey(javaClass.simpleName)

    fun name(): String = javaClass.simpleName
}
