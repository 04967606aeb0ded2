/*
 * Immutable input describing one logged meal: its slot, food items, date and access code.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDate

public data class LoggedMealInput(
    public val mealSlot: MealSlot,
    public val foodItems: List<FoodItemInput>,
    public val mealDate: LocalDate,
    public val accessCode: String,
)
