/*
 * Pairs a database food with its portion, alternative edibles and an optional logged entry.
 */
package com.solveren.food.model

import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.model.fooddatabase.Food

data class Edible(
    val food: Food,
    val alternatives: List<Edible>,

    val portion: EdiblePortion,

    val entry: FoodEntry? = null
)
