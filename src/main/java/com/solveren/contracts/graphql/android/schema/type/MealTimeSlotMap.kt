/*
 * Read-only MealTimeSlot field map that forwards all lookups to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealTimeSlotMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
