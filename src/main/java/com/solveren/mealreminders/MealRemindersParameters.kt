/*
 * Declares a boolean parameter key for meal reminder generation, defaulting to true.
 */
package com.solveren.mealreminders

import com.solveren.parameters.BooleanParameterKey

val mealReminderGeneration = BooleanParameterKey("mealReminderGeneration", true)
