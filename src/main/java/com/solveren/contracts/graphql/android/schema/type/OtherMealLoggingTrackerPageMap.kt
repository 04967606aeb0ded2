package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherMealLoggingTrackerPage'
 */
class OtherMealLoggingTrackerPageMap(
  __fields: Map<String, Any?>,
) : MealLoggingTrackerPageMap, Map<String, Any?> by __fields
