/*
 * Turns a JSON array of name-to-calories objects into FoodPortionCalories, tagging each with the
 * given portion type. One Moshi adapter, built at construction, does the parsing. A serving
 * placeholder key is swapped for a localized resource string, and empty or malformed input yields
 * an empty list.
 */
package com.solveren.food.lookup

import android.content.res.Resources
import com.solveren.android.foodlogging.fooddatabase.R
import com.solveren.food.model.FoodPortionCalories
import com.solveren.food.model.FoodPortionType
import com.solveren.logger.NoomLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FoodPortionExtractor(moshi: Moshi, private val resources: Resources) {
    private val adapter: JsonAdapter<List<Map<String, Double>>> =
        moshi.adapter<List<Map<String, Double>>>(Types.newParameterizedType(List::class.java, Map::class.java))

    fun getFoodPortionsCaloriesFrom(json: String, type: FoodPortionType): List<FoodPortionCalories> {
        if (json.isEmpty()) {
            return emptyList()
        }
        return try {
            // Only the first entry of each object is used, so {"$SERVINGS": 120.0, "cup": 80.0}
            // gives one servings portion at 120.0; empty objects are dropped.
            adapter.fromJson(json)?.mapNotNull { it.entries.firstOrNull() }
                ?.map {
                    FoodPortionCalories(
                        name = it.key.toHumanReadableName(),
                        calories = it.value,
                        type = type
                    )
                } ?: emptyList()
        } catch (e: JsonDataException) {
            NoomLogger.e("PortionCalories jde", e.message ?: "")
            emptyList()
        } catch (e: NullPointerException) {
            NoomLogger.e("PortionCalories npe", e.message ?: "")
            emptyList()
        }
    }

    /**
     * Only the exact SERVING_TEMPLATE key is localized; any other key is shown as stored.
     */
    private fun String.toHumanReadableName(): String {
        return when (this) {
            SERVING_TEMPLATE -> resources.getString(R.string.unit_name_servings)
            else -> this
        }
    }
}
