/*
 * Collects MeasurementDataList fields in the inherited __fields map and wraps that map in a
 * MeasurementDataListMap when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MeasurementDataListBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MeasurementDataListMap>(customScalarAdapters) {

  public var measurements: List<MeasurementDataOneOfMap> by __fields
  init {
    // Set here so the built map carries the type name even if the block sets nothing else.
    __typename = "MeasurementDataList"
  }

  override fun build(): MeasurementDataListMap = MeasurementDataListMap(__fields)
}
