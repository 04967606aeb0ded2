/*
 * Groups a week's meal ideas and daily plans; instances sort by their week's value.
 */
package com.solveren.mealplan.model

data class WeeklyMealPlan(
    val mealPlanWeek: MealPlanWeek,
    val mealIdeas: List<Meal>,
    val dailyMealPlanDay: List<DailyMealPlan>
) : Comparable<WeeklyMealPlan> {
    override fun compareTo(other: WeeklyMealPlan): Int {
        return mealPlanWeek.value.compareTo(other.mealPlanWeek.value)
    }
}
