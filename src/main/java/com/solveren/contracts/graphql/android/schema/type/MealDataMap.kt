/*
 * Read-only map of built MealData fields, typed as a MeasurementDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealDataMap(
  __fields: Map<String, Any?>,
) : MeasurementDataMap,
  Map<String, Any?> by __fields
