@file:JvmName("FoodTableFactory")

package com.solveren.food

import com.solveren.android.foodlogging.fooddatabase.FoodTable
import com.solveren.food.data.SearchDatabase
import com.solveren.model.fooddatabase.FoodColorSystem

/**
 * A food table over [db] that colors foods with [colorSystem].
 */
fun createFoodTable(db: SearchDatabase, colorSystem: FoodColorSystem): FoodTable =
    FoodTable(db, colorSystem)
