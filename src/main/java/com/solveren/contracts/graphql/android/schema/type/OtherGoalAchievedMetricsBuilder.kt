/*
 * Builds an OtherGoalAchievedMetricsMap from the fields gathered by the Apollo ObjectBuilder base
 * class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherGoalAchievedMetricsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherGoalAchievedMetricsMap>(customScalarAdapters) {
  /**
   * No typed properties are declared, so only fields set through the base class reach the map.
   */
  override fun build(): OtherGoalAchievedMetricsMap = OtherGoalAchievedMetricsMap(this.__fields)
}
