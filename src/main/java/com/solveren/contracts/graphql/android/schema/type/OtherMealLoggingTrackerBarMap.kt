package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherMealLoggingTrackerBar'
 */
class OtherMealLoggingTrackerBarMap(
  __fields: Map<String, Any?>,
) : MealLoggingTrackerBarMap, Map<String, Any?> by __fields
