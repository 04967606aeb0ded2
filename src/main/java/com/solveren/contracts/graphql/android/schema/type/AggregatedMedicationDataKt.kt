/*
 * Builds an OtherAggregatedMedicationData map under a concrete typename chosen by the caller.
 */
@file:JvmName("AggregatedMedicationDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherAggregatedMedicationData(typename: String,
    block: OtherAggregatedMedicationDataBuilder.() -> Unit): OtherAggregatedMedicationDataMap {
  val builder = OtherAggregatedMedicationDataBuilder(customScalarAdapters)
  block.invoke(builder)
  // Assigned after the block, so the given typename overrides any the block set.
  builder.__typename = typename
  return builder.build()
}
