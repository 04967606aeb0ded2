/*
 * Read-only field map for ComparisonMetrics that also implements GoalAchievedMetricsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class ComparisonMetricsMap(
  __fields: Map<String, Any?>
) : GoalAchievedMetricsMap,
    Map<String, Any?> by __fields
