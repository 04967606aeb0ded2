/*
 * Immutable food category record whose toString yields only the name, not every field.
 */
package com.solveren.food

import java.util.UUID

data class FoodCategory(
    val uuid: UUID,
    val code: String,
    val color: FoodType?,
    val name: String,
    val description: String?,
    val rawFoodUnits: RawFoodUnits
) {

    override fun toString(): String = name
}
