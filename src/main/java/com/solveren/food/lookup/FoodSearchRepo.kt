/*
 * Contract for suspending food search, adding amounts to results for display, fetching foods by
 * UUID singly or in bulk, and barcode lookup.
 */
package com.solveren.food.lookup

import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.android.foodlogging.fooddatabase.FoodSearchResult
import com.solveren.model.fooddatabase.Food
import java.util.UUID

/**
 * A barcode no food carries gives null.
 */
interface FoodSearchRepo {
    suspend fun search(query: String): List<FoodSearchResult>
    suspend fun addAmounts(results: List<FoodSearchResult>): List<DisplayableSearchResult>
    /**
     * Returns a non-null Food, so an unknown UUID cannot be reported as null here.
     */
    suspend fun get(foodUuid: UUID): Food
    suspend fun get(foodUuids: List<UUID>): List<Food>
    suspend fun lookupByBarcode(barcode: String): Food?
}
