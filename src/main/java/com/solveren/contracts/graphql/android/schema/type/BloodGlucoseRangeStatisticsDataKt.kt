/*
 * Builder entry point that creates a statistics map inside a BuilderScope, handing the scope's
 * adapters to a new builder.
 */
@file:JvmName("BloodGlucoseRangeStatisticsDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildBloodGlucoseRangeStatisticsData(block:
    BloodGlucoseRangeStatisticsDataBuilder.() -> Unit): BloodGlucoseRangeStatisticsDataMap {
  val builderObj = BloodGlucoseRangeStatisticsDataBuilder(customScalarAdapters)
  // The block runs before build, so every value it sets appears in the result.
  builderObj.block()
  return builderObj.build()
}
