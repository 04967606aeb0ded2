/*
 * Runs the caller's block on a new MeasurementsDataBuilder made with the scope's custom scalar
 * adapters, then returns the built MeasurementsDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildMeasurementsData(block: MeasurementsDataBuilder.() -> Unit):
    MeasurementsDataMap {
  val builder = MeasurementsDataBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
