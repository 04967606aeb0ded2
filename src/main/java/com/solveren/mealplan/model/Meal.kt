/*
 * Describes one meal: identity, display details, calories per serving and meal type; comparison
 * ranks meals by type alone.
 */
package com.solveren.mealplan.model

import com.solveren.food.model.CalorieColorComposition
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.util.UUID

data class Meal(
    val uuid: UUID,
    val name: String,
    val imageUrl: String,
    val preparationTime: String,
    val caloriesPerServing: Measurement<Energy>,
    val calorieColorComposition: CalorieColorComposition,
    val type: MealType,
) : Comparable<Meal> {
    enum class MealType {
        Breakfast,
        Lunch,
        Dinner,
        Snack,
    }

    // Meals sort by their position in the day, not by name.
    override fun compareTo(other: Meal): Int {
        // Two meals of the same type compare as equal, so a stable sort keeps their input order.
        return getOrder(type).compareTo(getOrder(other.type))
    }

    /**
     * Explicit ranks keep the sort order independent of the enum's declaration order.
     */
    private fun getOrder(type: MealType): Int = when (type) {
        MealType.Breakfast -> 0
        MealType.Lunch -> 1
        MealType.Dinner -> 2
        MealType.Snack -> 3
    }
}
