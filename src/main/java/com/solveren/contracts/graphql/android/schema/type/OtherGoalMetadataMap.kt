/*
 * Presents a built field map as a GoalMetadataMap, delegating all Map members to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherGoalMetadataMap(
  __fields: Map<String, Any?>,
) : GoalMetadataMap, Map<String, Any?> by __fields
