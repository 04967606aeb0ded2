/*
 * Wraps an Int day number, whose value drives DailyMealPlan ordering.
 */
package com.solveren.mealplan.model

@JvmInline
value class MealPlanDay(val value: Int)
