/*
 * Holds a boolean parameter key whose default is false.
 */
package com.solveren.mealplan

import com.solveren.parameters.BooleanParameterKey

object MealPlanParameters {
    val mealPlanEnabled = BooleanParameterKey("mealPlanEnabled", false)
}
