package com.solveren.food.lookup

import java.util.UUID

// Orders items already in the current meal after all other items.
internal class MealItemsBottomComparator(
    private val currentMealItems: Set<UUID>
) : Comparator<UUID> {

    /**
     * Both or neither in the meal returns 0, so a stable sort keeps their earlier order.
     */
    override fun compare(foodUuid1: UUID, foodUuid2: UUID) =
        when {
            foodUuid1 in currentMealItems && foodUuid2 !in currentMealItems -> 1
            foodUuid1 !in currentMealItems && foodUuid2 in currentMealItems -> -1
            else -> 0
        }

}
