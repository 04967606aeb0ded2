/*
 * Bundles a query, a key defaulting to creation time in milliseconds, and two Edible lists.
 */
package com.solveren.foodlogging.review

import com.solveren.food.model.Edible

data class IngredientsView(
        val query: String,
        val queryKey: Long = System.currentTimeMillis(),
        val alternatives: List<Edible>,
        val searchResults: List<Edible>
)
