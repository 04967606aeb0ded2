/*
 * Exposes the schema object type for AggregatedMeasurementDataList through its companion, which
 * also acts as the factory for its builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMeasurementDataList {
  public companion object : BuilderFactory<AggregatedMeasurementDataListBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("AggregatedMeasurementDataList").build()

    /**
     * Each call returns a separate builder bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedMeasurementDataListBuilder =
        AggregatedMeasurementDataListBuilder(customScalarAdapters)
  }
}
