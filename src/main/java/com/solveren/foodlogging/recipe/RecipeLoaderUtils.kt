/*
 * Builds a Recipe from a stored recipe item and its loaded parts, deriving meal types and diet
 * flags from the item's optional tag cloud JSON. Moshi parses that JSON into TagCloudJson. Its
 * timeSlot list becomes meal type names, its audience list drives the dietary filter flags and its
 * selection list drives the nutrition tag flags. A missing tag cloud, or an adapter Moshi refuses
 * to build, yields no meal types and every flag false.
 */
package com.solveren.foodlogging.recipe

import com.solveren.android.foodlogging.fooddatabase.RecipeMealTypeName
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.foodlogging.recipe.models.RecipeIngredientDetails
import com.solveren.foodlogging.recipe.models.RecipeItem
import com.solveren.foodlogging.recipe.models.RecipeStep
import com.solveren.foodlogging.recipe.models.TagCloudJson
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.reflect.typeOf

object RecipeLoaderUtils {

    /**
     * These are the exact tag strings matched against the tag cloud. Matching is case-sensitive,
     * so Vegan sets the vegan flag but vegan does not.
     */
    private const val TAG_BALANCED = "Balanced"
    private const val TAG_PALEO = "Paleo"
    private const val TAG_HIGH_PROTEIN = "High-protein"
    private const val TAG_DAIRY_FREE = "Dairy-Free"
    private const val TAG_GLUTEN_FREE = "Gluten-Free"
    private const val TAG_HIGH_FIBER = "High-fiber"
    private const val TAG_LOW_CARB = "Low-carb"
    private const val TAG_LOW_SODIUM = "Low-sodium"
    private const val TAG_LOW_SUGAR = "Low-sugar"
    private const val TAG_VEGETARIAN = "Vegetarian"
    private const val TAG_VEGAN = "Vegan"
    private const val TAG_PEANUT_FREE = "Peanut-Free"

    fun createRecipe(
        moshi: Moshi,
        recipeItem: RecipeItem,
        preparationSteps: List<RecipeStep>,
        ingredients: List<String>,
        composition: List<RecipeIngredientDetails>,
        isFavorite: Boolean?
    ): Recipe {
        val tagCloudJson = recipeItem.tagCloudJson?.let {
            // Adapter creation may be rejected by Moshi; the tag cloud is then ignored
            val tagCloudJsonAdapter: JsonAdapter<TagCloudJson>? = try {
                moshi.adapter(typeOf<TagCloudJson>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            tagCloudJsonAdapter?.fromJsonOrNull(it)
        }

        // Meal type names keep the JSON order and any duplicates, since only this list is not
        // turned into a set.
        val mealTypes = tagCloudJson?.timeSlot.orEmpty().map { RecipeMealTypeName.fromMealTypeName(it) }
        val mealFiltersJson = tagCloudJson?.audience.orEmpty().toSet()
        val mealTagsJson = tagCloudJson?.selection.orEmpty().toSet()

        // Dairy-free, vegetarian, vegan, paleo, gluten-free and peanut-free are looked up in
        // audience. Balanced, high-protein, high-fiber, low-carb, low-sodium and low-sugar are
        // looked up in selection, so a tag placed in the other list is ignored.
        return Recipe(
            recipeItem = recipeItem,
            preparationSteps = preparationSteps,
            ingredients = ingredients,
            composition = composition,
            isFavorite = isFavorite,
            mealTypeNames = mealTypes,
            isDairyFree = mealFiltersJson.contains(TAG_DAIRY_FREE),
            isVegetarian = mealFiltersJson.contains(TAG_VEGETARIAN),
            isVegan = mealFiltersJson.contains(TAG_VEGAN),
            isBalanced = mealTagsJson.contains(TAG_BALANCED),
            isPaleo = mealFiltersJson.contains(TAG_PALEO),
            isHighProtein = mealTagsJson.contains(TAG_HIGH_PROTEIN),
            isGlutenFree = mealFiltersJson.contains(TAG_GLUTEN_FREE),
            isHighFiber = mealTagsJson.contains(TAG_HIGH_FIBER),
            isLowCarb = mealTagsJson.contains(TAG_LOW_CARB),
            isLowSodium = mealTagsJson.contains(TAG_LOW_SODIUM),
            isLowSugar = mealTagsJson.contains(TAG_LOW_SUGAR),
            isPeanutFree = mealFiltersJson.contains(TAG_PEANUT_FREE),
        )
    }
}
