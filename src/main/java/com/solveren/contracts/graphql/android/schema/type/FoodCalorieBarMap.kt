/*
 * Exposes a field map as a MealLoggingTrackerBarMap by delegating every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class FoodCalorieBarMap(
  __fields: Map<String, Any?>,
) : MealLoggingTrackerBarMap, Map<String, Any?> by __fields
