package com.solveren.mealplan.repo

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.mealplan.api.MealPlanApi
import com.solveren.mealplan.api.MealPlanApiParameters
import com.solveren.mealplan.api.MealPlansJson
import com.solveren.mealplan.api.MealsJson
import com.solveren.mealplan.model.DailyMealPlan
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanDay
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.solveren.wlc.databases.PreloadedDatabases
import java.util.UUID

private const val DAYS_TO_WEEK = 7
private val FIRST_WEEK = MealPlanWeek(1)

// Plans without a week hold the meal ideas, grouped by meal type and ordered within each type
private fun MealPlansJson.extractMealIdeas(recipes: Map<UUID, Recipe>): List<Meal> {
    return plans.asSequence()
        .filter { it.week == null }
        .groupBy(keySelector = { it.mealType }, valueTransform = { it.meals })
        .mapValues { (_, meals) -> meals.flatten().sortedBy { it.order } }
        .mapValues { (mealType, meals) -> meals.mapNotNull { it.toMeal(mealType, recipes) } }
        .values
        .flatten()
}

/**
 * Throws IllegalStateException instead of returning null when the manager has no metadata.
 */
private fun Context.foodDbMetadata(): PreloadedDatabaseMetaData =
    PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java)
        .getManager(this).metaData
        ?: error("Food database metadata was null")

/**
 * Passes locale, slug and the food database major and minor versions from the parameter bundle.
 */
private suspend fun MealPlanApi.mealPlan(params: MealPlanApiParameters) = mealPlan(
    locale = params.locale,
    majorVersion = params.foodDbMajorVersion,
    minorVersion = params.foodDbMinorVersion,
    slug = params.slug,
)

private fun List<MealWithDay>.toDailyMealPlans(): List<DailyMealPlan> {
    return groupBy(keySelector = { it.day }, valueTransform = { it.meal })
        .map { (day, meals) -> DailyMealPlan(MealPlanDay(day), meals.sorted()) }
}

// Meals whose recipe is missing from the recipe map are skipped
private fun List<MealsJson>.toMealWithDays(recipes: Map<UUID, Recipe>): List<MealWithDay> {
    return map { mealsJson ->
        mealsJson.meals.mapNotNull { mealJson ->
            MealWithDay(
                day = mealJson.order,
                meal = mealJson.toMeal(mealsJson.mealType, recipes) ?: return@mapNotNull null,
            )
        }
    }.flatten()
}

private fun Map<Int, List<DailyMealPlan>>.toWeeklyMealPlans(mealIdeas: List<Meal>): List<WeeklyMealPlan> {
    // Every week gets the same meal ideas list, and its daily plans are put in natural order.
    return map { (week, dailyPlans) -> WeeklyMealPlan(MealPlanWeek(week), mealIdeas, dailyPlans.sorted()) }
}

private data class MealWithDay(
    val day: Int,
    val meal: Meal,
)
