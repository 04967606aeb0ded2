/*
 * Six fixed meal slots as singleton objects; being sealed, a `when` over them can be exhaustive
 * without `else`.
 */
package com.solveren.diabetesmanagement.log

sealed interface MealCategory : Category {
    data object Breakfast : MealCategory
    data object Lunch : MealCategory
    data object Dinner : MealCategory
    data object MorningSnack : MealCategory
    data object AfternoonSnack : MealCategory
    data object EveningSnack : MealCategory
}
