/*
 * Read-only key-value view over the fields that a MealItemOneOfBuilder collected.
 */
package com.solveren.contracts.graphql.android.schema.type

class MealItemOneOfMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
