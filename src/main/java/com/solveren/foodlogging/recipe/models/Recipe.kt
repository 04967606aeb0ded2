/*
 * Wraps a RecipeItem with its steps, ingredients, ingredient composition and diet flags, and
 * forwards name, image, servings and other basics to that item. At construction it sums calories
 * per FoodType from the composition, then turns the Green, Yellow and Red totals into whole-number
 * percentages that add up to 100 whenever any calories exist. The percentage map is computed from
 * the calorie map, so the two must be built in that order.
 */
package com.solveren.foodlogging.recipe.models

import com.solveren.android.foodlogging.fooddatabase.RecipeMealTypeName
import com.solveren.food.FoodType
import java.util.UUID

data class Recipe(
    val recipeItem: RecipeItem,
    val preparationSteps: List<RecipeStep>,
    val ingredients: List<String>,
    val composition: List<RecipeIngredientDetails>,
    val isFavorite: Boolean?,
    val mealTypeNames: List<RecipeMealTypeName>,
    val isDairyFree: Boolean,
    val isVegetarian: Boolean,
    val isVegan: Boolean,
    val isHighProtein: Boolean,
    val isPaleo: Boolean,
    val isBalanced: Boolean,
    val isGlutenFree: Boolean,
    val isHighFiber: Boolean,
    val isLowCarb: Boolean,
    val isLowSodium: Boolean,
    val isLowSugar: Boolean,
    val isPeanutFree: Boolean
    ) {
    val rawPreparationTimeString: String
        get() = recipeItem.preparationTime
    val caloriesPerServing: Int
        get() = recipeItem.caloriesPerServing.toInt()
    val recipeName: String
        get() = recipeItem.name
    val imageUrl: String
        get() = recipeItem.imageUrl
    val description: String
        get() = recipeItem.description
    val caloriesPerFoodType = caloriePerFoodTypeMap(composition)
    /**
     * Must stay declared after caloriesPerFoodType, because the function reads that map through
     * getCaloriesForFoodType while this object is still being built and would find it not yet set.
     */
    private val caloriesPercentagePerFoodType = caloriePercentagePerFoodTypeMap(this)
    val numberOfServings: Int
        get() = recipeItem.numberOfServings
    val percentRed: Int
        get() = caloriesPercentagePerFoodType[FoodType.Red] ?: 0
    val percentYellow: Int
        get() = caloriesPercentagePerFoodType[FoodType.Yellow] ?: 0
    val percentGreen: Int
        get() = caloriesPercentagePerFoodType[FoodType.Green] ?: 0
    val uuid: UUID
        get() = recipeItem.uuid


}

/**
 * Returns 0 for a type missing from the map, although caloriePerFoodTypeMap seeds every FoodType
 * entry.
 */
fun Recipe.getCaloriesForFoodType(foodType: FoodType): Int {
    return caloriesPerFoodType[foodType] ?: 0
}

private fun caloriePerFoodTypeMap(composition: List<RecipeIngredientDetails>): Map<FoodType, Int> {
    // Seeding each FoodType with 0 keeps every type in the map, so an empty composition yields all
    // zeros.
    val map = FoodType.entries.associateWith { 0 }.toMutableMap()
    for (ingredient in composition) {
        // Ingredients of the same color accumulate, e.g. two Green ingredients of 120 and 80 give
        // Green 200.
        map[ingredient.color] = (map[ingredient.color] ?: 0) + ingredient.calories
    }
    return map
}

private fun caloriePercentagePerFoodTypeMap(recipe: Recipe): Map<FoodType, Int> {
    val map = FoodType.entries.associateWith { 0 }.toMutableMap()

    val green = recipe.getCaloriesForFoodType(FoodType.Green)
    val yellow = recipe.getCaloriesForFoodType(FoodType.Yellow)
    val red = recipe.getCaloriesForFoodType(FoodType.Red)

    val totalCalories = green + yellow + red

    var greenPercentage = 0
    var yellowPercentage = 0
    var redPercentage = 0

    // With no calories at all every percentage stays 0, which avoids dividing by zero; otherwise
    // integer division floors each share.
    if (totalCalories > 0) {
        greenPercentage = green * 100 / totalCalories
        yellowPercentage = yellow * 100 / totalCalories
        redPercentage = red * 100 / totalCalories

        // The first non-zero share absorbs the rounding remainder so the shares add up to 100
        if (greenPercentage != 0) {
            // For calories 1, 1, 1 each share floors to 33, and green becomes 100 - 33 - 33 = 34;
            // for green 0, yellow 2, red 1 the shares are 0, 66, 33 and yellow becomes 67.
            greenPercentage = 100 - yellowPercentage - redPercentage
        } else if (yellowPercentage != 0) {
            yellowPercentage = 100 - greenPercentage - redPercentage
        } else {
            redPercentage = 100 - greenPercentage - yellowPercentage
        }
    }

    // Any FoodType entries besides these three keep the 0 set by seeding.
    return map.apply {
        set(FoodType.Green, greenPercentage)
        set(FoodType.Yellow, yellowPercentage)
        set(FoodType.Red, redPercentage)
    }
}
