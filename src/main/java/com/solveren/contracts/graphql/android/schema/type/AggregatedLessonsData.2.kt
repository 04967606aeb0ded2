package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A fresh builder per call keeps values from leaking between calls.
 */
public inline fun BuilderScope.buildAggregatedLessonsData(block: AggregatedLessonsDataBuilder.()
    -> Unit): AggregatedLessonsDataMap {
  val builder = AggregatedLessonsDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
