/*
 * Builds the food lookup lists: a bundled JSON resource of categories is parsed, each food id is
 * resolved against the food table to get a name and color, and the result is split into one list
 * per color. load runs this off the main thread and adds a separately loaded high-protein list
 * only when the parameter is on and the user's baseline model has a protein tracker. Any exception
 * comes back as a failed Result instead of being thrown.
 */
package com.solveren.food.lookup

import android.content.Context
import androidx.annotation.RawRes
import com.solveren.common.utils.UuidUtils
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.food.ui.R
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FoodLookupRepoImpl @Inject constructor(
    private val moshi: Moshi,
    private val context: Context,
    private val foodDatabaseProvider: FoodDatabaseProvider,
    private val userModelService: UserModelService,
    private val parameters: Parameters,
) : FoodLookupRepo {
    /**
     * In each category, keeps only the foods of the given color and drops categories left empty.
     * For example, a category with two green foods and one red food gives two foods for Green, one
     * for Red, and is left out of Yellow.
     */
    private fun extractByColor(list: List<FoodLookupCategory>, color: FoodType): FoodLookupForType {
        return list
            .mapNotNull { category ->
                category
                    .copy(foods = category.foods.filter { it.color == color })
                    .takeIf { it.foods.isNotEmpty() }
            }
            .let { FoodLookupForType(type = FoodLookupType.Color(color), categories = it) }
    }

    /**
     * Reads only the first value the baseline flow emits. A null model, or any null step down to
     * the protein tracker, counts as no tracker.
     */
    private suspend fun hasHighProteinLookup(): Boolean {
        return if (parameters.isHighProteinLookupEnabled) {
            userModelService.baseline { it?.features?.foodLogging?.macroTrackers?.proteinTracker != null }.first() == true
        } else {
            false
        }
    }

    private suspend fun loadFoodCategories(@RawRes resId: Int): List<FoodLookupCategory> {
        val inputStream = context.resources.openRawResource(resId)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        val listOfFoodCategoriesType = Types.newParameterizedType(List::class.java, FoodCategoryJson::class.java)
        val jsonAdapter = moshi.adapter<List<FoodCategoryJson>>(listOfFoodCategoriesType)
        // A JSON null body throws here, and load turns that into a failure.
        val foodCategories = checkNotNull(jsonAdapter.fromJson(jsonString))
        val lookupFoods = foodCategories.flatMap { it.foods }
        // One query covers every id in the file. Ids that fail to parse are left out, and the map
        // goes from uuid to display name and color.
        val foods = foodDatabaseProvider
            .foodTable()
            .findAllByUuids(lookupFoods.mapNotNull { UuidUtils.deserializeUuid(it.id) })
            .associate { it.uuid to Pair(it.brandAndName, it.color) }

        return foodCategories.map { category ->
            category.toDomain(foods)
        }
    }

    /**
     * Drops foods whose id does not parse or is not in the table, so a category can end up empty.
     * File order is kept.
     */
    private fun FoodCategoryJson.toDomain(colors: Map<UUID, Pair<String, FoodType>>): FoodLookupCategory {
        val category = this
        return FoodLookupCategory(
            name = category.category,
            foods = foods.mapNotNull { food ->
                UuidUtils.deserializeUuid(food.id)?.let { uuid ->
                    colors[uuid]?.let { (name, color) -> LookupFood(name = name, uuid = uuid, color = color) }
                }
            },
        )
    }

    override suspend fun load(): Result<List<FoodLookupForType>> {
        return try {
            withContext(Dispatchers.IO) {
                val lookup = loadFoodCategories(R.raw.food_lookup_list)

                // The three color entries are always present, even with no categories.
                // listOfNotNull only removes a null high-protein entry.
                Result.success(
                    listOfNotNull(
                        extractByColor(lookup, FoodType.Green),
                        extractByColor(lookup, FoodType.Yellow),
                        extractByColor(lookup, FoodType.Red),
                        if (hasHighProteinLookup()) {
                            // These categories come straight from their own file, with no color
                            // filtering.
                            FoodLookupForType(
                                type = FoodLookupType.Other.HighProtein,
                                categories = loadFoodCategories(R.raw.food_lookup_guide_high_protein),
                            )
                        } else {
                            null
                        },
                    ),
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
