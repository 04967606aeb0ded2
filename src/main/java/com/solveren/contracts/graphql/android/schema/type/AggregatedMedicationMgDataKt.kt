/*
 * Creates a builder, runs the caller's block to set its fields, and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAggregatedMedicationMgData(block: AggregatedMedicationMgDataBuilder.() -> Unit): AggregatedMedicationMgDataMap {
  val builder = AggregatedMedicationMgDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
