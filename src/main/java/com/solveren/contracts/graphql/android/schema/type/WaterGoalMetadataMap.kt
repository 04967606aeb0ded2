/*
 * Read-only view of built WaterGoalMetadata fields, usable as a GoalMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class WaterGoalMetadataMap internal constructor(
  __fields: Map<String, Any?>
) : GoalMetadataMap, Map<String, Any?> by __fields
