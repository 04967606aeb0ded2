/*
 * Builds a metrics union value under a type name chosen by the caller.
 */
@file:JvmName("GoalAchievedMetricsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGoalAchievedMetrics(typename: String,
    block: OtherGoalAchievedMetricsBuilder.() -> Unit): OtherGoalAchievedMetricsMap {
  val builder = OtherGoalAchievedMetricsBuilder(customScalarAdapters)
  builder.block()
  // Assigned after the block runs, so the given typename wins over any set inside the block.
  builder.__typename = typename
  return builder.build()
}
