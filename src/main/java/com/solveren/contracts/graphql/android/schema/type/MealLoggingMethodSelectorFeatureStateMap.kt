/*
 * Read-only map view of built fields that forwards every Map call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealLoggingMethodSelectorFeatureStateMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
