/*
 * Exposes the food color system as a Flow; the deprecated helper blocks the calling thread until
 * that flow emits its first value.
 */
package com.solveren.food.colorsystem

import com.solveren.model.fooddatabase.FoodColorSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

interface FoodColorSystemRepo {
    fun foodColorSystem(): Flow<FoodColorSystem>
}

@Deprecated(message = "User FoodColorSystemRepo.foodColorSystem()")
fun FoodColorSystemRepo.foodColorSystemBlocking(): FoodColorSystem = runBlocking {
    foodColorSystem().first()
}
