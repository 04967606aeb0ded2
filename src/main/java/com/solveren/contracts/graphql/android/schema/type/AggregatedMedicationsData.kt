/*
 * Offers two ways to get an AggregatedMedicationsData builder: the companion is a BuilderFactory
 * that also exposes the ObjectType, and the BuilderScope extension creates, fills and builds one
 * in a single call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AggregatedMedicationsData {
  public companion object : BuilderFactory<AggregatedMedicationsDataBuilder> {
    public val type: ObjectType = ObjectType.Builder("AggregatedMedicationsData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AggregatedMedicationsDataBuilder
        = AggregatedMedicationsDataBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildAggregatedMedicationsData(block:
    AggregatedMedicationsDataBuilder.() -> Unit): AggregatedMedicationsDataMap {
  // Uses the scope's adapters; the block runs before build, so the result holds whatever the block
  // assigned.
  val builder = AggregatedMedicationsDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
