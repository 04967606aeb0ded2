/*
 * Wraps a field map as a read-only Map by delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CompositeMealItemMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
