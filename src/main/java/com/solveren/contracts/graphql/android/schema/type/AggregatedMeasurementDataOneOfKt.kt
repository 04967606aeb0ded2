/*
 * Scoped helper that creates the one-of builder with the scope's adapters, applies the caller's
 * block, then returns the built map.
 */
@file:JvmName("AggregatedMeasurementDataOneOfKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAggregatedMeasurementDataOneOf(block: AggregatedMeasurementDataOneOfBuilder.() -> Unit):
    AggregatedMeasurementDataOneOfMap {
  val builder = AggregatedMeasurementDataOneOfBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
