/*
 * Declares the meal plan data source: flows for the user's plan status, the whole plan and one
 * week's plan, and a suspend call that stores a dietary preference.
 */
package com.solveren.mealplan.repo

import com.solveren.mealplan.model.DietaryPreferenceSlug
import com.solveren.mealplan.model.MealPlan
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan
import kotlinx.coroutines.flow.Flow

interface MealPlanRepo {
    fun mealPlanStatus(): Flow<MealPlanStatus>

    fun mealPlan(): Flow<MealPlan>

    /**
     * Nullable because a requested week may have no plan.
     */
    fun weeklyMealPlan(week: MealPlanWeek): Flow<WeeklyMealPlan?>

    suspend fun setDietaryPreferenceSlug(slug: DietaryPreferenceSlug)
}
