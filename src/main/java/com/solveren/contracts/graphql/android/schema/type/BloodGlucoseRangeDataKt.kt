/*
 * Builder entry point that creates a range map inside a BuilderScope, using the scope's custom
 * scalar adapters.
 */
@file:JvmName("BloodGlucoseRangeDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildBloodGlucoseRangeData(block: BloodGlucoseRangeDataBuilder.() -> Unit):
    BloodGlucoseRangeDataMap {
  val builderObj = BloodGlucoseRangeDataBuilder(customScalarAdapters)
  // Fields the block leaves unset are simply absent from the result.
  builderObj.block()
  return builderObj.build()
}
