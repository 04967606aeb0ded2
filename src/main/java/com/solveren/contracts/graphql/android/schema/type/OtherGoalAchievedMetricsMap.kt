/*
 * Presents a built field map as a GoalAchievedMetricsMap, delegating all Map members to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherGoalAchievedMetricsMap(
  __fields: Map<String, Any?>,
) : GoalAchievedMetricsMap, Map<String, Any?> by __fields
