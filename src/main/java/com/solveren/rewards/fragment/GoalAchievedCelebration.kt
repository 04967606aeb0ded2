/*
 * Holds a parsed goal-achieved result: optional type and metrics, whose comparisonMetrics is set
 * only when the runtime __typename matches.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType

data class GoalAchievedCelebration(
  val type: GoalAchievedType?,
  val metrics: Metrics?
) : Executable.Data {
  data class Metrics(
    val __typename: String,
    val comparisonMetrics: ComparisonMetrics?
  )
}
