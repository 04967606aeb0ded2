/*
 * Read-only map whose lookups all go to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedMedicationsDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
