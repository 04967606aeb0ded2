/*
 * Groups one day's meals; comparison uses only the day number and ignores the meals.
 */
package com.solveren.mealplan.model

data class DailyMealPlan(
    val mealPlanDay: MealPlanDay,
    val meals: List<Meal>,
) : Comparable<DailyMealPlan> {
    override fun compareTo(other: DailyMealPlan): Int {
        return mealPlanDay.value.compareTo(other.mealPlanDay.value)
    }
}
