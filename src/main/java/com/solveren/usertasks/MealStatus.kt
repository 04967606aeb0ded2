/*
 * A meal is either active with its logged food entries or skipped.
 */
package com.solveren.usertasks

sealed interface MealStatus {

	data class Active(val logged: List<FoodEntry>) : MealStatus

	object Skipped : MealStatus
}
