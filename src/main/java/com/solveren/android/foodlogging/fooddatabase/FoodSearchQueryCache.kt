/*
 * Defines an indexed get/set contract for caching search result lists by query string.
 */
package com.solveren.android.foodlogging.fooddatabase

interface FoodSearchQueryCache {
    operator fun get(key: String): List<FoodSearchResult>?

    operator fun set(key: String, value: List<FoodSearchResult>)
}
