/*
 * Makes a recipe loggable, taking its name from the recipe. Logging and updating both enrich the
 * extras map through updateExtras before handing off to FoodLoggingController or the base update.
 * updateExtras derives a serving count from the calories and scales the recipe's per-color
 * calories by it. It also adds a JSON breakdown of fat, protein and carbohydrate, which
 * getNutrients sums over the recipe's ingredients, reading each ingredient through
 * extractNutrients.
 */
package com.solveren.foodlogging.refactor.loggablefood

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.foodlogging.FoodLoggingController
import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.foodlogging.recipe.models.RecipeIngredientDetails
import com.solveren.foodlogging.recipe.models.getCaloriesForFoodType
import com.solveren.model.fooddatabase.DisplayableFoodUnit
import com.solveren.model.fooddatabase.PreciseUnit
import org.json.JSONObject

class RecipeLoggableFood(
    source: FoodLoggingSource,
    private val recipe: Recipe,
    override val preciseUnits: List<PreciseUnit>,
) : LoggableFood(source) {
    override val easyUnits: List<DisplayableFoodUnit> = emptyList()
    override val name: String
        get() = recipe.recipeName
    /**
     * Recipes carry no single color; per-color calories go into the extras instead.
     */
    override val foodColor: FoodType? = null


    data class NutrientsInMg(val totalFat: Double?, val protein: Double?, val carbohydrate: Double?)

    private fun extractNutrients(rawNutrientInfo: JSONObject?): NutrientsInMg {
        /**
         * Each lookup is wrapped in runCatching, so a null input, a missing nutrientsInMg object
         * or a missing or unreadable field yields null for that value instead of throwing.
         */
        val nutrientInfo = rawNutrientInfo.runCatching { this?.getJSONObject("nutrientsInMg") }.getOrNull()
        val totalFatInG = nutrientInfo.runCatching { this?.getDouble("totalFat") }.getOrNull()
        val proteinInG = nutrientInfo.runCatching { this?.getDouble("protein") }.getOrNull()
        val carbohydrateInG = nutrientInfo.runCatching { this?.getDouble("carbohydrate") }.getOrNull()

        return NutrientsInMg(totalFatInG, proteinInG, carbohydrateInG)
    }

    private fun getNutrients(ingredients: List<RecipeIngredientDetails>): NutrientsInMg {
        // Ingredients lacking a value are skipped, so the totals are never null, and an empty
        // ingredient list gives all zeros. For example, fats of 5.0, missing and 2.5 sum to 7.5.
        var totalFat = 0.0
        var protein = 0.0
        var carbohydrate = 0.0
        ingredients.forEach {
            val nutrients = it.food.nutritionalData.let(::extractNutrients)

            nutrients.totalFat?.let {totalFat+=it}
            nutrients.protein?.let {protein+=it}
            nutrients.carbohydrate?.let {carbohydrate+=it}
        }
        return NutrientsInMg(totalFat, protein, carbohydrate)
    }

    override fun log(
        context: Context?,
        foodLoggingController: FoodLoggingController?,
        calories: Int,
        servingAmount: Double?,
        extraDataMap: MutableMap<String, String>?) {
        extraDataMap?.apply {
            // The map is filled before the controller call, so logRecipe receives the servings,
            // color calories and breakdown. With a null map nothing is computed.
            updateExtras(calories, this, servingAmount)
        }

        foodLoggingController?.logRecipe(recipe, calories, servingAmount, extraDataMap)
    }

    override fun update(
        editingFoodEntry: FoodEntry?,
        foodLoggingController: FoodLoggingController?,
        calories: Int,
        servingAmount: Double?,
        extraDataMap: MutableMap<String, String>?,
        recipe: Recipe?) {
        extraDataMap?.apply {
            updateExtras(calories, this, servingAmount)
        }
        // The base update receives this object's own recipe, not the recipe argument.
        super.update(editingFoodEntry, foodLoggingController, calories, servingAmount, extraDataMap, this.recipe)
    }

    private fun updateExtras(calories: Int, extras: MutableMap<String, String>, servingAmount: Double?): MutableMap<String, String> {
       // Servings are derived from calories: 300 calories at 150 per serving give 2.0. That figure
       // then scales each color's calories, which toInt truncates.
       val servings = (calories.toDouble() / recipe.caloriesPerServing)
        extras.apply {
            put("servings", servings.toString())
            put("caloriesGreen", (servings * recipe.getCaloriesForFoodType(FoodType.Green)).toInt().toString())
            put("caloriesYellow", (servings * recipe.getCaloriesForFoodType(FoodType.Yellow)).toInt().toString())
            put("caloriesRed", (servings * recipe.getCaloriesForFoodType(FoodType.Red)).toInt().toString())
            put("name", recipe.recipeName)

            // Scaled by the serving amount when given, otherwise the unscaled totals
            val nutrients = getNutrients(recipe.composition)
            val nutrientBreakDown = JSONObject()
            // Scaled values are rounded to whole numbers by Math.round, while unscaled ones keep
            // their decimals. For example, 12.4 fat at a serving amount of 1.5 gives 18.6, stored
            // as 19.
            nutrientBreakDown.put("totalFat", servingAmount?.let {  nutrients.totalFat?.times(it)?.let { Math.round(it)} } ?: nutrients.totalFat)
            nutrientBreakDown.put("protein", servingAmount?.let {  nutrients.protein?.times(it)?.let{ Math.round(it)} } ?: nutrients.protein)
            nutrientBreakDown.put("carbohydrate", servingAmount?.let {  nutrients.carbohydrate?.times(it)?.let{ Math.round(it)} } ?: nutrients.carbohydrate)

            put("nutritionBreakdown", nutrientBreakDown.toString())
        }

        return extras
    }
}
