/*
 * Loads both meal lists and deletes a saved meal by its UUID.
 */
package com.solveren.food.lookup

import java.util.UUID

interface ExistingMealRepo {
    suspend fun getExistingMeals(): ExistingMeals
    suspend fun removeSavedMeal(uuid: UUID)
}
