/*
 * Declares the GraphQL object type AggregatedWaterData, and its companion also acts as a builder
 * factory, so callers can request builders from the type itself.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AggregatedWaterData {
  companion object : BuilderFactory<AggregatedWaterDataBuilder> {
    public val `type`: ObjectType = ObjectType.Builder("AggregatedWaterData").build()

    /**
     * Creates a new builder on each call.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedWaterDataBuilder = AggregatedWaterDataBuilder(customScalarAdapters)
  }
}
