/*
 * Declares a suspending loader whose result wraps a list of FoodLookupForType entries in a Result.
 */
package com.solveren.food.lookup

interface FoodLookupRepo {
    suspend fun load(): Result<List<FoodLookupForType>>
}
