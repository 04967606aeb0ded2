package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only map view; every Map call is answered by __fields.
 */
class NutritionBreakdownMap(
  /**
   * The fields of this object
   */
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
