/*
 * Holds the boolean parameter key for adaptive food logging.
 */
package com.solveren.food

import com.solveren.parameters.BooleanParameterKey

object FoodParameters {
    val adaptiveFoodLogging = BooleanParameterKey(
        "GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING",
    )
}
