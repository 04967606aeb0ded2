package com.solveren.datasync.model.foodlogging

import com.solveren.logger.NoomLogger
import org.json.JSONException
import org.json.JSONObject

private const val KEY_NUTRIENTS_IN_MG = "nutrientsInMg"

/**
 * Returns a double value of the amount of a nutrient in milligrams.
 *
 * @param nutrientKey        the key for the nutrient.
 * @param nutritionBreakdown nutrition breakdown
 * @return the amount as a double, otherwise 0.0
 */
fun getNutrientAmountInMg(nutrientKey: String?, nutritionBreakdown: JSONObject?): Double {
    // A top-level value under the key wins over the nested nutrientsInMg map.
    if (nutritionBreakdown != null && nutritionBreakdown.has(nutrientKey)) {
        try {
            return nutritionBreakdown.getDouble(nutrientKey)
        } catch (e: JSONException) {
            // A non-numeric value is logged, then lookup falls back to the nested map.
            NoomLogger.log(e)
        }
    }
    if (nutritionBreakdown != null && nutritionBreakdown.has(KEY_NUTRIENTS_IN_MG)) {
        try {
            val nutrientsInMg = nutritionBreakdown.getJSONObject(KEY_NUTRIENTS_IN_MG)
            if (nutrientsInMg.has(nutrientKey)) {
                return nutrientsInMg.getDouble(nutrientKey)
            }
        } catch (e: JSONException) {
            NoomLogger.log(e)
        }
    }
    // Null breakdown, missing key or bad values all give 0.0, indistinguishable from zero.
    return 0.0
}
