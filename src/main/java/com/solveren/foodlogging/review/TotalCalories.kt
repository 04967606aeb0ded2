/*
 * Models which calorie totals exist: none, all, green only, or both.
 */
package com.solveren.foodlogging.review

sealed interface TotalCalories {
    data object None : TotalCalories
    data class AllCalories(val amount: Int) : TotalCalories
    /**
     * Carries the overall and green totals together.
     */
    data class AllWithGreenCalories(
        val all: Int,
        val green: Int,
    ) : TotalCalories

    data class GreenCalories(val amount: Int) : TotalCalories
}
