package com.solveren.contracts.graphql.android.schema.type

/**
 * goal specific metadata for the take medication goal
 */
class MedicationGoalMetadataMap(
  __fields: Map<String, Any?>,
) : GoalMetadataMap, Map<String, Any?> by __fields
