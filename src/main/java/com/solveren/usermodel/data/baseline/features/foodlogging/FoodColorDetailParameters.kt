/*
 * Decides whether freemium free food logging is on by reading two boolean flags from Parameters.
 * The result is true only when both the food logging V2 flag and the freemium flag are set.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

@Deprecated("Used only for legacy java code e.g. LogFoodFragment")
object FoodColorDetailParameters {

    private val foodLoggingV2Enabled = BooleanParameterKey("FOOD_LOGGING_V2_ENABLED")
    private val freemiumEnabled = BooleanParameterKey("FOOD_LOGGING_V2_FREEMIUM", false)

    fun Parameters.isFreemiumFreeFoodLoggingEnabled(): Boolean {
        return get(foodLoggingV2Enabled) && get(freemiumEnabled)
    }
}
