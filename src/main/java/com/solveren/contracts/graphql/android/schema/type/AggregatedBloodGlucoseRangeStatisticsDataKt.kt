/*
 * Builds range statistics in a BuilderScope. The scope's adapters feed a new builder, the block
 * sets fields, and build() returns the map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAggregatedBloodGlucoseRangeStatisticsData(block:
    AggregatedBloodGlucoseRangeStatisticsDataBuilder.() -> Unit):
    AggregatedBloodGlucoseRangeStatisticsDataMap {
  val builder = AggregatedBloodGlucoseRangeStatisticsDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
