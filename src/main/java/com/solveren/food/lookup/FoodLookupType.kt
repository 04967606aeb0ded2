/*
 * Models lookup categories: a high-protein category, or a color tied to a FoodType.
 */
package com.solveren.food.lookup

import com.solveren.food.FoodType

sealed interface FoodLookupType {
    sealed interface Other : FoodLookupType {
        data object HighProtein : Other
    }

    data class Color(val foodType: FoodType) : FoodLookupType
}
