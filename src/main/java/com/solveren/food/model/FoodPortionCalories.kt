/*
 * Converts a portion type to its JSON unit-type string and names the keys used in an extra-data
 * JSON object for a portion.
 */
package com.solveren.food.model

const val JSON_UNIT_TYPE_PRECISE = "precise"
const val JSON_UNIT_TYPE_EASY = "easy"

fun FoodPortionType.toJsonUnitType(): String {
    return when (this) {
        // Custom and Standard share the precise value, so only Easy produces the easy string.
        FoodPortionType.Custom -> JSON_UNIT_TYPE_PRECISE
        FoodPortionType.Easy -> JSON_UNIT_TYPE_EASY
        FoodPortionType.Standard -> JSON_UNIT_TYPE_PRECISE
    }
}

const val EXTRA_DATA_JSON_NAME_KEY = "name"
const val EXTRA_DATA_JSON_UNIT_NAME_KEY = "unitName"
const val EXTRA_DATA_JSON_UNIT_TYPE_KEY = "unitType"

data class FoodPortionCalories(val name: String, val calories: Double, val type: FoodPortionType)
