/*
 * Holds string key names for nutrition data: a serving-size key, a nutrients key, three
 * serving-unit keys and individual nutrient keys. Any code reading or writing these entries must
 * match these exact spellings.
 */
package com.solveren.food.model

object NutrientConstants {
    const val KEY_SERVING_SIZE = "servingSize"

    const val KEY_NUTRIENTS_IN_MG = "nutrientsInMg"

    const val KEY_SERVING_SIZE_MILLILITER = "milliliter"
    const val KEY_SERVING_SIZE_MILLIGRAM = "milligram"
    const val KEY_SERVING_SIZE_CALORIES = "calories"

    const val KEY_SODIUM = "sodium"
    const val KEY_SUGARS = "sugars"
    const val KEY_POTASSIUM = "potassium"

    const val KEY_CARBOHYDRATE = "carbohydrate"
    const val KEY_DIETARY_FIBER = "dietaryFiber"
    const val KEY_PROTEIN = "protein"
    const val KEY_TOTAL_FAT = "totalFat"
    const val KEY_TRANS_FAT = "transFat"
    const val KEY_SATURATED_FAT = "saturatedFat"
    const val KEY_CALCIUM = "calcium"
    const val KEY_CHOLESTEROL = "cholesterol"
}
