/*
 * Scales a food's nutritional JSON to a serving. The first function multiplies every milligram
 * value under "nutrientsInMg" and returns the result as a JSON string. The Food extensions read
 * protein in milligrams and serving calories in kilocalories, then combine them to give protein
 * for any calorie amount. Failed lookups become null through tryOrNull instead of throwing.
 */
package com.solveren.foodlogging.utils

import com.solveren.android.fooddatabase.Nutrient
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Energy
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.div
import com.solveren.measurement.get
import com.solveren.measurement.times
import com.solveren.model.fooddatabase.DisplayableFood
import com.solveren.model.fooddatabase.Food
import org.json.JSONException
import org.json.JSONObject

fun DisplayableFood.getNutritionBreakdownWithServingSize(servingSizeDouble: Double): String {
    val breakdown = JSONObject()
    try {
        val data = nutritionalData
        // Missing data yields the string of an empty object, "{}".
        if (data == null || !data.has("nutrientsInMg")) {
            return breakdown.toString()
        }

        val breakdownObject = data.getJSONObject("nutrientsInMg")
        val iterator = breakdownObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Each value is scaled and then rounded to a whole number. For example, 12.5 with a
            // serving size of 2.0 becomes 25.
            val nutrientServingData = breakdownObject.getDouble(key) * servingSizeDouble
            breakdownObject.put(key, Math.round(nutrientServingData))
        }

        // The object is added only after every value has converted, so a JSONException midway
        // returns "{}".
        breakdown.put("nutritionBreakdown", breakdownObject)
    } catch (e: JSONException) {
        NoomLogger.w("NutritionDataUtils", e.message.toString())
    }
    return breakdown.toString()
}

val Food.hasProteinData: Boolean
    get() = proteinsPerServing != null

val Food.proteinsPerServing: Measurement<Mass>?
    get() = tryOrNull {
        Measurement(
            nutritionalData.getJSONObject("nutrientsInMg").getInt(Nutrient.PROTEIN.nutrientName).toDouble(),
            Mass.Milligrams
        )
    }

val Food.servingSizeCalories: Measurement<Energy>?
    get() = tryOrNull {
        Measurement(
            nutritionalData.getJSONObject("servingSize").getInt("calories").toDouble(),
            Energy.KiloCalories
        )
    }

fun Food.proteinsPerCalories(calories: Measurement<Energy>): Measurement<Mass>? {
    val servingCalories = servingSizeCalories ?: return null
    val proteinsServing = proteinsPerServing ?: return null
    // This check guards the division below. For example, 10000 mg of protein in a 200 kcal
    // serving, asked for 100 kcal, gives 5000 mg.
    if (servingCalories == ZERO_CALORIES) return null
    return proteinsServing * (calories / servingCalories)
}

@JvmName("proteinsPerCaloriesJavaBridge")
fun Food.proteinsPerCalories(calories: Double): Double? {
    return proteinsPerCalories(Measurement(calories, Energy.KiloCalories))?.get(Mass.Grams)
}

private val ZERO_CALORIES = Measurement(0.0, Energy.KiloCalories)

private inline fun <T> tryOrNull(block: () -> T): T? = try {
    block()
} catch (_: Exception) {
    null
}
