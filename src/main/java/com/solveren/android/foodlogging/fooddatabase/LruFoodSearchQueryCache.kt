/*
 * Implements the query cache as one process-wide LRU map of up to 20 queries that drops the least
 * recently used entry when full. clearCaches empties it.
 */
package com.solveren.android.foodlogging.fooddatabase

import androidx.collection.LruCache

// Maximum number of cached search queries.
private const val queryCacheSize = 20

object LruFoodSearchQueryCache : FoodSearchQueryCache {
    private val cache = LruCache<String, List<FoodSearchResult>>(queryCacheSize)

    fun clearCaches() {
        cache.evictAll()
    }

    override fun get(key: String): List<FoodSearchResult>? {
        return cache[key]
    }

    override fun set(key: String, value: List<FoodSearchResult>) {
        cache.put(key, value)
    }
}
