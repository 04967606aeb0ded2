/*
 * Pairs one FoodLookupType with its list of FoodLookupCategory values.
 */
package com.solveren.food.lookup

data class FoodLookupForType(
    val type: FoodLookupType,
    val categories: List<FoodLookupCategory>,
)
