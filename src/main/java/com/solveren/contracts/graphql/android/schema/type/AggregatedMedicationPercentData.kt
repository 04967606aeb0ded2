/*
 * Describes the AggregatedMedicationPercentData GraphQL object type, which implements the
 * AggregatedMedicationData interface. newBuilder on the companion returns a bare builder, while
 * buildAggregatedMedicationPercentData creates one, applies the caller's block and returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class AggregatedMedicationPercentData {
  public companion object : BuilderFactory<AggregatedMedicationPercentDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("AggregatedMedicationPercentData").interfaces(listOf(
        AggregatedMedicationData.type
    )).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AggregatedMedicationPercentDataBuilder =
        AggregatedMedicationPercentDataBuilder(customScalarAdapters)
  }
}

/**
 * Unlike the mg and ml helpers, this one is not inline, so the block is passed as a lambda object.
 */
fun BuilderScope.buildAggregatedMedicationPercentData(block:
    AggregatedMedicationPercentDataBuilder.() -> Unit): AggregatedMedicationPercentDataMap {
  val builder = AggregatedMedicationPercentDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
