/*
 * Holds the Apollo ObjectType describing AggregatedBloodGlucoseData, and its companion serves as
 * the BuilderFactory that creates AggregatedBloodGlucoseDataBuilder instances tied to given scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedBloodGlucoseData {
  public companion object : BuilderFactory<AggregatedBloodGlucoseDataBuilder> {
    /**
     * Created once with the companion and only the type name is set on it.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "AggregatedBloodGlucoseData").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedBloodGlucoseDataBuilder = AggregatedBloodGlucoseDataBuilder(customScalarAdapters)
  }
}
