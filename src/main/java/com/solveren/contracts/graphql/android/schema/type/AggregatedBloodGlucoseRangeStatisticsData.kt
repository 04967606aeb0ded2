/*
 * Exposes the Apollo ObjectType for AggregatedBloodGlucoseRangeStatisticsData. Its companion
 * serves as a BuilderFactory that makes matching builders bound to the custom scalar adapters it
 * is given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedBloodGlucoseRangeStatisticsData {
  public companion object : BuilderFactory<AggregatedBloodGlucoseRangeStatisticsDataBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "AggregatedBloodGlucoseRangeStatisticsData").build()

    /**
     * Returns a new builder on each call, so separate callers never share field state.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedBloodGlucoseRangeStatisticsDataBuilder =
        AggregatedBloodGlucoseRangeStatisticsDataBuilder(customScalarAdapters)
  }
}
