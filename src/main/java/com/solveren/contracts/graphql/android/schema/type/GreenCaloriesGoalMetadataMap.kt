/*
 * Gives a field map the GoalMetadataMap type and delegates every Map read to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class GreenCaloriesGoalMetadataMap(
  __fields: Map<String, Any?>
) : GoalMetadataMap, Map<String, Any?> by __fields
