package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAggregatedMedicationPercentData(block:
    AggregatedMedicationPercentDataBuilder.() -> Unit): AggregatedMedicationPercentDataMap {
  val builder = AggregatedMedicationPercentDataBuilder(customScalarAdapters)
  // The block must run before build, which wraps whatever fields the block set.
  builder.block()
  return builder.build()
}
