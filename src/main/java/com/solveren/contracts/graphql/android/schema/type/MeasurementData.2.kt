package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherMeasurementData(typename: String,
        block: (OtherMeasurementDataBuilder.() -> Unit)): OtherMeasurementDataMap {
  val builder = OtherMeasurementDataBuilder(customScalarAdapters)
  builder.block()
  // Assigned after block runs, so any __typename set inside block is overwritten.
  builder.__typename = typename
  return builder.build()
}
