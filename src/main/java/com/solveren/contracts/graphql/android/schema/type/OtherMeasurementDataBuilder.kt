/*
 * Gathers fields in __fields and wraps them in an OtherMeasurementDataMap, which is also a
 * MeasurementDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherMeasurementDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherMeasurementDataMap>(customScalarAdapters) {
  override fun build(): OtherMeasurementDataMap = OtherMeasurementDataMap(__fields)
}
