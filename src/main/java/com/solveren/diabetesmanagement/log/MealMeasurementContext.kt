/*
 * Two meal-related reading contexts, before and after eating, as singletons.
 */
package com.solveren.diabetesmanagement.log

sealed interface MealMeasurementContext : MeasurementContext {
    data object Before : MealMeasurementContext
    data object After : MealMeasurementContext
}
