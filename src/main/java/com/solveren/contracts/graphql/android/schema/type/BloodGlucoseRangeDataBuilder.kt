/*
 * Mutable builder that collects lower and upper bounds into the inherited field map and wraps that
 * map as a BloodGlucoseRangeDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class BloodGlucoseRangeDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BloodGlucoseRangeDataMap>(customScalarAdapters) {
  init {
    __typename = "BloodGlucoseRangeData"
  }

  /**
   * Reading this before it is assigned throws, because the key is absent from __fields.
   */
  var lower: Int by __fields

  var upper: Int by __fields

  override fun build(): BloodGlucoseRangeDataMap = BloodGlucoseRangeDataMap(__fields)
}
