/*
 * Holds one recipe ingredient's food reference, unit and serving details. It derives calories per
 * serving, preferring a positive calorie count from the JSON nutrition data and otherwise using
 * the stored integer.
 */
package com.solveren.datasync.model.foodlogging

import com.solveren.food.FoodType
import java.util.UUID
import org.json.JSONObject

data class RecipeIngredientData(
    val foodUuid: UUID,
    val name: String,
    val nutritionData: JSONObject?,
    val caloriesPerServing: Int,
    val storedUnitType: String?,
    val unitName: String?,
    val servings: Double?,
    val foodType: FoodType
) {
    fun getServingSizeInCalories(): Double {
        return when {
            nutritionData == null -> caloriesPerServing.toDouble()
            !nutritionData.has("servingSize") -> caloriesPerServing.toDouble()
            nutritionData.getJSONObject("servingSize")?.has("calories") != true -> caloriesPerServing.toDouble()
            // For example, a servingSize.calories of 120 returns 120, while 0 or below falls to
            // the else branch and returns caloriesPerServing.
            nutritionData.getJSONObject("servingSize").getDouble("calories") > 0 -> nutritionData.getJSONObject("servingSize").getDouble("calories")
            else -> caloriesPerServing.toDouble()
        }
    }
}
