/*
 * Wraps an Int week number; weeks sort by that number, ascending.
 */
package com.solveren.mealplan.model

@JvmInline
value class MealPlanWeek(val value: Int) : Comparable<MealPlanWeek> {
    override fun compareTo(other: MealPlanWeek): Int = this.value.compareTo(other.value)
}
