/*
 * Same fields as IngredientsView, but with ReplaceItem lists and no default key.
 */
package com.solveren.foodlogging.review

data class IngredientsViewState(
        val query: String,
        val queryKey: Long,
        val alternatives: List<ReplaceItem>,
        val searchResults: List<ReplaceItem>
)
