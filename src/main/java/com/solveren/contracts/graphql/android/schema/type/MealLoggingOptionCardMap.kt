/*
 * Read-only Map view that delegates every call to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class MealLoggingOptionCardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
