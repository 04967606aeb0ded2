/*
 * Collects GoalAchievedScreen fields into the inherited field map and wraps that map in a
 * GoalAchievedScreenMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.GoalAchievedType_ResponseAdapter

class GoalAchievedScreenBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GoalAchievedScreenMap>(customScalarAdapters) {
  /**
   * Stored through the enum's response adapter, which is wrapped to allow null.
   */
  var type: GoalAchievedType? by BuilderProperty(GoalAchievedType_ResponseAdapter.nullable())

  /**
   * Kept in the field map under the key "metrics" through Kotlin map delegation.
   */
  var metrics: GoalAchievedMetricsMap? by __fields

  override fun build(): GoalAchievedScreenMap {
    return GoalAchievedScreenMap(
        __fields,
    )
  }

  /**
   * Runs at construction, so a block applied afterwards can still overwrite the typename.
   */
  init {
    __typename = "GoalAchievedScreen"
  }
}
