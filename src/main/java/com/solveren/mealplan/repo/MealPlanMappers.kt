/*
 * Converts meal plan API JSON into the app's meal model by looking up each meal's recipe by UUID
 * in a map the caller builds beforehand. toRecipeUUIDs collects the UUIDs to load, and toMeal then
 * joins a MealJson with its Recipe, converting the calorie split and the meal type.
 */
package com.solveren.mealplan.repo

import com.solveren.common.utils.UuidUtils
import com.solveren.food.FoodType
import com.solveren.food.model.CalorieColorComposition
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.foodlogging.recipe.models.getCaloriesForFoodType
import com.solveren.mealplan.api.MealJson
import com.solveren.mealplan.api.MealPlansJson
import com.solveren.mealplan.api.MealTypeJson
import com.solveren.mealplan.model.Meal
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.util.UUID

/**
 * Returns null when the parsed UUID has no entry in the map, so callers drop meals whose recipe
 * was not loaded.
 */
fun MealJson.toMeal(mealType: MealTypeJson, recipes: Map<UUID, Recipe>): Meal? {
    return recipes[UuidUtils.fromShortHex(recipeUuid)]?.toMeal(mealType)
}

fun Recipe.toMeal(mealTypeJson: MealTypeJson) = Meal(
    uuid = uuid,
    name = recipeName,
    imageUrl = imageUrl,
    preparationTime = rawPreparationTimeString,
    caloriesPerServing = Measurement(caloriesPerServing.toDouble(), Energy.KiloCalories),
    calorieColorComposition = toCalorieComposition(),
    type = mealTypeJson.toMealType(),
)

/**
 * The orange share is filled from FoodType.Red calories, while green and yellow use their matching
 * food types.
 */
fun Recipe.toCalorieComposition(): CalorieColorComposition {
    return CalorieColorComposition(
        green = Measurement(getCaloriesForFoodType(FoodType.Green).toDouble(), Energy.KiloCalories),
        yellow = Measurement(getCaloriesForFoodType(FoodType.Yellow).toDouble(), Energy.KiloCalories),
        orange = Measurement(getCaloriesForFoodType(FoodType.Red).toDouble(), Energy.KiloCalories),
    )
}

fun MealTypeJson.toMealType(): Meal.MealType {
    return when (this) {
        MealTypeJson.BREAKFAST -> Meal.MealType.Breakfast
        MealTypeJson.LUNCH -> Meal.MealType.Lunch
        MealTypeJson.DINNER -> Meal.MealType.Dinner
        MealTypeJson.SNACK -> Meal.MealType.Snack
    }
}

/**
 * Takes meals from every plan, with or without a week, so meal-idea recipes are loaded too; the
 * set removes UUIDs that repeat across plans.
 */
fun MealPlansJson.toRecipeUUIDs(): Set<UUID> {
    return plans
        .map { plan -> plan.meals }
        .flatten()
        .map { UuidUtils.fromShortHex(it.recipeUuid) }
        .toSet()
}
