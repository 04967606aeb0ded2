/*
 * Describes a reusable meal as either a saved or a recent variant, each carrying a title, foods
 * and food entries.
 */
package com.solveren.food.lookup

import com.solveren.datasync.model.foodlogging.FoodEntry
import java.util.UUID

sealed interface ExistingMeal {
    val title: String
    val foods: List<FoodInfo>
    val foodEntries: List<FoodEntry>

    /**
     * Only saved meals carry a uuid, which removeSavedMeal uses to identify them.
     */
    data class SavedMeal(
        override val foods: List<FoodInfo>,
        override val foodEntries: List<FoodEntry>,
        override val title: String,
        val uuid: UUID
    ) : ExistingMeal

    data class RecentMeal(
        override val foods: List<FoodInfo>,
        override val foodEntries: List<FoodEntry>,
        override val title: String
    ) : ExistingMeal
}
