/*
 * Joins the food entries logged for one date and time slot with recipe data. Each entry's master
 * food UUID is looked up through the recipe loader. A found recipe is turned into a RecipeData
 * whose ingredients carry that entry's own portion fields.
 */
package com.solveren.foodlogging.recipe

import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.datasync.model.foodlogging.RecipeData
import com.solveren.datasync.model.foodlogging.RecipeIngredientData
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

fun buildEntryToRecipeData(
    timeSlot: TimeSlot,
    date: LocalDate,
    recipeLoader: RecipeLoader,
    foodEntriesTable: FoodEntriesTable,
): List<Pair<FoodEntry, RecipeData?>> {
    val foodEntries = foodEntriesTable
        .getFoodDay(date)
        .getFoodEntriesForTimeSlot(timeSlot)
    // The output keeps the entries' order and count. An entry with no master food UUID skips the
    // lookup and, like an entry whose UUID finds no recipe, is paired with null.
    return foodEntries.map { it to it.masterFoodUuid }
        .map { (entry, commonFoodId) ->
            val recipe = commonFoodId?.let { recipeLoader.loadByUuid(it) }
            entry to getRecipeData(entry, recipe)
        }
}

fun getRecipeData(entry: FoodEntry, recipe: Recipe?): RecipeData? {
    recipe ?: return null
    val ingredients = recipe.composition.map {
        RecipeIngredientData(
            foodUuid = it.getUuid(),
            name = it.getName(),
            nutritionData = it.getFood().nutritionalData,
            caloriesPerServing = it.getCalories(),
            storedUnitType = entry.unitType,
            unitName = entry.unitName,
            servings = entry.servings,
            foodType = it.getColor()
        )
    }
    return RecipeData(
        uuid = recipe.uuid,
        composition = ingredients
    )
}
