/*
 * Describes the GraphQL object type AggregatedWeightData and supplies a factory that creates its
 * builder, whose filled field map becomes an AggregatedWeightDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AggregatedWeightData {
  companion object : BuilderFactory<AggregatedWeightDataBuilder> {
    val type: ObjectType = ObjectType.Builder("AggregatedWeightData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedWeightDataBuilder = AggregatedWeightDataBuilder(customScalarAdapters)
  }
}
