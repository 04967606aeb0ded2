/*
 * Selects a goal-achieved celebration: a nullable type enum and nullable metrics, whose fields
 * come from ComparisonMetricsSelections only when the metrics object is a ComparisonMetrics.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedMetrics
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object GoalAchievedCelebrationSelections {
  /**
   * __typename lets the runtime match metrics against ComparisonMetrics; other metric types return
   * only __typename.
   */
  private val __metrics: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ComparisonMetrics",
          possibleTypes = listOf("ComparisonMetrics")
      ).selections(    ComparisonMetricsSelections.__root    )
      .build()
  )

  /**
   * GamificationActionResultSelections plugs this list into its celebrations branch for
   * GoalAchievedCelebration.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "type",
          type = GoalAchievedType.type
      ).build(),
      CompiledField.Builder(
          name = "metrics",
          type = GoalAchievedMetrics.type
      ).selections(__metrics)
      .build()
  )
}
