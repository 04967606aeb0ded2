/*
 * Turns CustomFoodDetails into a nutrition JSONObject with an optional servingSize.calories entry
 * and a nutrientsInMg object.
 */
package com.solveren.foodlogging.refactor

import com.solveren.datasync.model.foodlogging.CustomFoodDetails
import org.json.JSONObject

private const val MILLIS_QUANTIFIER = 1000

fun CustomFoodDetails.convertToNutritionalData(): JSONObject =
    JSONObject().apply {
        calories?.let { caloriesValue ->
            val servingSize = JSONObject().apply {
                put("calories", caloriesValue.toInt())
            }
            put("servingSize", servingSize)
        }
        // Gram values are multiplied by 1000 to give milligrams, so protein 12 becomes 12000.
        // Sodium is already in milligrams and is only converted with toInt. Null fields are left
        // out, and nutrientsInMg is added even when it ends up empty.
        val nutrientsInMg = JSONObject().apply {
            carbohydrates?.let { put("carbohydrate", it.toInt() * MILLIS_QUANTIFIER) }
            proteinInGrams?.let { put("protein", it.toInt() * MILLIS_QUANTIFIER) }
            sugarInGrams?.let { put("sugars", it.toInt() * MILLIS_QUANTIFIER) }
            fatInGrams?.let { put("totalFat", it.toInt() * MILLIS_QUANTIFIER) }
            sodiumInMiligrams?.let { put("sodium", it.toInt()) }
        }
        put("nutrientsInMg", nutrientsInMg)
    }
