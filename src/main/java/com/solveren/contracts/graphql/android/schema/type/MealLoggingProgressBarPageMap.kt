package com.solveren.contracts.graphql.android.schema.type

/**
 * Page for rendering Meal Logging Trackers list on a page
 */
public class MealLoggingProgressBarPageMap(
  __fields: Map<String, Any?>,
) : MealLoggingTrackerPageMap, Map<String, Any?> by __fields
