/*
 * Declares one shared boolean parameter key, identified by NEW_MEAL_BREAKDOWN_SCREEN.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.parameters.BooleanParameterKey

object MealBreakdownParameters {
    val newMealBreakdownScreenEnabled = BooleanParameterKey(
        "NEW_MEAL_BREAKDOWN_SCREEN"
    )
}
