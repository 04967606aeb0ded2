/*
 * DSL shortcut: inside a builder scope, configure a new AggregatedStepsData builder in a lambda
 * and get the finished map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAggregatedStepsData(block: AggregatedStepsDataBuilder.() ->
    Unit): AggregatedStepsDataMap {
  val builder = AggregatedStepsDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
