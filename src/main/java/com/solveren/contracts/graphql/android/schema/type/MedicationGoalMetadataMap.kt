package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only view over the builder's fields; nothing is copied here.
 */
public class MedicationGoalMetadataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
