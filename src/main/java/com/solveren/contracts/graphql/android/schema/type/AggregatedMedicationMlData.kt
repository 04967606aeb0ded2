/*
 * Describes the AggregatedMedicationMlData GraphQL object type, and its companion is the builder
 * factory, so generic Apollo code can create builders without naming the builder class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMedicationMlData {
  public companion object : BuilderFactory<AggregatedMedicationMlDataBuilder> {
    /**
     * Declares that this type implements the AggregatedMedicationData interface.
     */
    public val type: ObjectType = ObjectType.Builder("AggregatedMedicationMlData").interfaces(listOf(
        AggregatedMedicationData.type
    )).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedMedicationMlDataBuilder = AggregatedMedicationMlDataBuilder(customScalarAdapters)
  }
}
