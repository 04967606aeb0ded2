/*
 * Accumulates WaterGoalMetadata fields in the inherited field map, then wraps that map as a
 * WaterGoalMetadataMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class WaterGoalMetadataBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<WaterGoalMetadataMap>(customScalarAdapters) {
  /**
   * Nullable, so null may be stored explicitly.
   */
  var minWaterInLiters: Double? by __fields

  init {
    this.__typename = "WaterGoalMetadata"
  }

  override fun build(): WaterGoalMetadataMap = WaterGoalMetadataMap(__fields)
}
