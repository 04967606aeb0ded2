/*
 * Exposes the schema object type for AggregatedMeasurementData through its companion, which also
 * serves as the factory handing out builders for its map form.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMeasurementData {
  public companion object : BuilderFactory<AggregatedMeasurementDataBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("AggregatedMeasurementData").build()

    /**
     * Each call returns a separate builder bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedMeasurementDataBuilder = AggregatedMeasurementDataBuilder(customScalarAdapters)
  }
}
