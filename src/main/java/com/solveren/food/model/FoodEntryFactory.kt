/*
 * Builds a FoodEntry for logging, either from looked-up food details or from an Edible that
 * already holds a chosen portion. Each path first sets servings and calories from the portion. It
 * then fills in the food uuid, a category code from the suspending category cache provider, the
 * food color, extra JSON and a nutrition breakdown labelled with the portion. The details path
 * must find its portion by name in the food's easy and custom unit JSON.
 */
package com.solveren.food.model

import com.google.gson.JsonObject
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.lookup.FoodLookup
import com.solveren.food.lookup.FoodPortionExtractor
import com.solveren.model.fooddatabase.Food

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Empty JSON object, stored when no portion metadata is written to extraDataJson.
 */
private const val DEFAULT_EXTRA_JSON: String = "{}"
private const val ONE_SERVING: Double = 1.0

class FoodEntryFactory @Inject constructor(
    private val portionExtractor: FoodPortionExtractor,
    private val foodCategoryCacheProvider: FoodCategoryCacheProvider
) {

    suspend fun createFrom(
        foodItem: FoodLookup.State.FoodItemDetails
    ): FoodEntry = FoodEntry().apply {
        // With no foodAmount, servings and calories both stay null. Calories round to the nearest
        // whole number, so 52.4 per unit times a quantity of 2 gives 104.8, stored as 105.
        servings = foodItem.foodAmount?.quantity?.toDouble()
        calories = foodItem.foodAmount?.unit?.let { it.calories * foodItem.foodAmount.quantity }?.roundToInt()
        applyFrom(food = foodItem.food, selectedFoodPortionName = foodItem.foodAmount?.unit?.name)
    }

    suspend fun createFrom(
        edible: Edible
    ): FoodEntry = FoodEntry().apply {
        // Easy portions count as one serving whatever their quantity, while other types use their
        // quantity as the servings.
        servings = if (edible.portion.type == FoodPortionType.Easy) ONE_SERVING else edible.portion.quantity.toDouble()
        // This path truncates instead of rounding, so 104.8 is stored as 104.
        calories = edible.portion.totalCalories().toInt()
        applyFromPortion(edible.food, edible.portion)
    }

    /**
     * If no portion name matches, extraDataJson falls back to "{}" and the breakdown map is passed
     * empty.
     */
    private suspend fun FoodEntry.applyFrom(food: Food, selectedFoodPortionName: String?) {
        val selectedFoodPortion = food.selectedFoodPortion(portionName = selectedFoodPortionName)
        // provide suspends until the food database has loaded, and a null category leaves
        // foodCategoryCode null.
        val category = foodCategoryCacheProvider.provide().getCategory(food.categoryUuid)
        masterFoodUuid = food.uuid
        foodCategoryCode = category?.code
        foodType = food.color
        extraDataJson = if (selectedFoodPortion != null) {
            provideCustomDataJson(food.name, selectedFoodPortion)
        } else {
            DEFAULT_EXTRA_JSON
        }
        updateNutritionBreakdown(
            food.nutritionalData,
            hashMapOf<String, String>().apply {
                if (selectedFoodPortion != null) {
                    put("unitType", selectedFoodPortion.type.toJsonUnitType())
                    put("unitName", selectedFoodPortion.name)
                    put("name", food.name)
                }
            },
            false
        )
    }

    private suspend fun FoodEntry.applyFromPortion(food: Food, portion: EdiblePortion) {
        val category = foodCategoryCacheProvider.provide().getCategory(food.categoryUuid)

        masterFoodUuid = food.uuid
        foodCategoryCode = category?.code
        foodType = food.color
        extraDataJson = DEFAULT_EXTRA_JSON

        updateNutritionBreakdown(
            food.nutritionalData,
            hashMapOf(
                "name" to food.name,
                "unitName" to portion.unitName,
                "unitType" to portion.type.toJsonUnitType()
            ).apply {
                // standardUnit is added only for Standard portions that carry a standard unit type
                // name.
                portion.standardUnitTypeName?.let {
                    if (portion.type == FoodPortionType.Standard) {
                        put("standardUnit", it)
                    }
                }
            },
            false
        )
    }

    private fun provideCustomDataJson(name: String, portion: FoodPortionCalories): String =
        JsonObject().apply {
            addProperty("unitName", portion.name)
            addProperty("unitType", portion.type.toJsonUnitType())
            addProperty("name", name)
        }.toString()

    private fun Food.selectedFoodPortion(portionName: String?): FoodPortionCalories? {
        val easyUnitsJson = rawFoodUnits.easyUnitsJson
        val customUnitsJson = rawFoodUnits.customUnitsJson
        val allPortions = mutableListOf<FoodPortionCalories>()
            .apply {
                if (easyUnitsJson != null) {
                    addAll(portionExtractor.getFoodPortionsCaloriesFrom(easyUnitsJson, FoodPortionType.Easy))
                }
                if (customUnitsJson != null) {
                    addAll(portionExtractor.getFoodPortionsCaloriesFrom(customUnitsJson, FoodPortionType.Custom))
                }
            }
        // Easy portions are listed before custom ones, so a name found in both lists resolves to
        // the easy portion. With no match, or with both JSON fields null, the result is null.
        return allPortions.find { it.name == portionName }
    }
}
