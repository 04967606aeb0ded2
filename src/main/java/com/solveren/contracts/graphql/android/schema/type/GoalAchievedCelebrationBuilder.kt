/*
 * Collects goal-achieved celebration fields in the builder's field map and wraps that map when
 * build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.GoalAchievedType_ResponseAdapter

class GoalAchievedCelebrationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GoalAchievedCelebrationMap>(customScalarAdapters) {
  /**
   * It is written through the nullable response adapter rather than stored raw, unlike metrics.
   */
  var type: GoalAchievedType? by BuilderProperty(GoalAchievedType_ResponseAdapter.nullable())

  /**
   * Delegates directly to the field map, so the given map is stored as is.
   */
  var metrics: GoalAchievedMetricsMap? by __fields

  init {
    // Set at construction, so the typename is present even when the caller's block never sets it.
    __typename = "GoalAchievedCelebration"
  }

  /**
   * Call this after all setters, because it wraps the fields gathered so far.
   */
  override fun build(): GoalAchievedCelebrationMap = GoalAchievedCelebrationMap(__fields)
}
