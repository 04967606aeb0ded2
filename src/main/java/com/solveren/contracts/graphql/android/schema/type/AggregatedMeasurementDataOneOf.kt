/*
 * Descriptor for the AggregatedMeasurementDataOneOf object type, whose companion creates its field
 * builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AggregatedMeasurementDataOneOf {
  /**
   * The companion lets callers get a builder from the type itself, passing the adapters straight
   * into the new builder.
   */
  companion object : BuilderFactory<AggregatedMeasurementDataOneOfBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedMeasurementDataOneOfBuilder = AggregatedMeasurementDataOneOfBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("AggregatedMeasurementDataOneOf").build()
  }
}
