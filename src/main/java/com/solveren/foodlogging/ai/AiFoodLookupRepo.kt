/*
 * Declares lookups that turn a typed meal description or raw image bytes into a Result holding
 * Edible items.
 */
package com.solveren.foodlogging.ai

import com.solveren.food.model.Edible

interface AiFoodLookupRepo {
    suspend fun textDescriptionResults(description: String): Result<List<Edible>>
    suspend fun photoResults(image: ByteArray): Result<List<Edible>>
}
