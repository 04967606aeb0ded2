/*
 * DSL shortcut: inside a builder scope, configure a new AggregatedWaterData builder in a lambda
 * and get the finished map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAggregatedWaterData(block: AggregatedWaterDataBuilder.() ->
    Unit): AggregatedWaterDataMap {
  val builder = AggregatedWaterDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
