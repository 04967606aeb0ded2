/*
 * Schema descriptor for the GoalAchievedMetrics union, whose only listed member is
 * ComparisonMetrics; the companion also serves as a factory for builders of metrics values of
 * other concrete types.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GoalAchievedMetrics {
  companion object : BuilderFactory<OtherGoalAchievedMetricsBuilder> {
    val type: UnionType =
        UnionType("GoalAchievedMetrics", ComparisonMetrics.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGoalAchievedMetricsBuilder = OtherGoalAchievedMetricsBuilder(customScalarAdapters)
  }
}
