/*
 * Meal logging settings holding one flag for whether recipes are enabled.
 */
package com.solveren.program.config

data class MealLoggingConfig(val areRecipesEnabled: Boolean)
