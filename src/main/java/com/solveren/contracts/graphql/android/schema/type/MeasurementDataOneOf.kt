package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MeasurementDataOneOf {
  companion object : BuilderFactory<MeasurementDataOneOfBuilder> {
    /**
     * The companion is the BuilderFactory for the entries that MeasurementDataListBuilder stores
     * in measurements.
     */
    val type: ObjectType = ObjectType.Builder("MeasurementDataOneOf").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        MeasurementDataOneOfBuilder(customScalarAdapters)
  }
}
