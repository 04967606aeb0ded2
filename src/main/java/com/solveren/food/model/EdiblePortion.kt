package com.solveren.food.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Portion of an edible food
 *
 * @param unitName portion name such as "eggs" or "cups"
 * @param quantity quantity of the portion
 * @param calories amount of calories per 1 unit of food
 */
@Parcelize
data class EdiblePortion(
    val unitName: String,
    val quantity: Float,
    val calories: Float,
    val type: FoodPortionType,
    val standardUnitTypeName: String? = null
) : Parcelable {

    /**
     * Easy portions show only the unit name with no quantity; the other types prefix the quantity.
     */
    fun formattedName(): String = when (type) {
        FoodPortionType.Custom -> "$quantity $unitName"
        FoodPortionType.Easy -> unitName
        FoodPortionType.Standard -> "$quantity $unitName"
    }

    /**
     * Calories are per unit, so 2 eggs at 78 calories each gives 156.
     */
    fun totalCalories(): Float = calories * quantity
}
