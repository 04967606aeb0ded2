/*
 * Gives a BuilderScope a DSL that builds an AggregatedBloodGlucoseDataMap from a fresh builder
 * using the scope's adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAggregatedBloodGlucoseData(block:
    AggregatedBloodGlucoseDataBuilder.() -> Unit): AggregatedBloodGlucoseDataMap {
  val builder = AggregatedBloodGlucoseDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
