package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only view over the builder's fields; nothing is copied here.
 *
 * goal specific metadata for the take medication goal
 */
public class MedicationGoalMetadataMap(
  __fields: Map<String, Any?>,
) : GoalMetadataMap, Map<String, Any?> by __fields
