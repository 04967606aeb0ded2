/*
 * StepGoalMetadata field map, also usable as a GoalMetadataMap, with lookups delegated to
 * __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING")
public class StepGoalMetadataMap(
  __fields: Map<String, Any?>,
) : GoalMetadataMap,
    Map<String, Any?> by __fields
