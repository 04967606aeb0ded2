/*
 * Describes the WeightData object type with a companion builder factory, and offers an inline
 * scope function that builds a WeightDataMap from a configuring block.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

internal class WeightData {
  companion object : BuilderFactory<WeightDataBuilder> {
    val type: ObjectType = ObjectType.Builder("WeightData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WeightDataBuilder =
        WeightDataBuilder(customScalarAdapters)
  }
}

/**
 * Creates the builder, lets the block set fields on it, then returns build's result; being inline,
 * the block is expanded at each call site.
 */
public inline fun BuilderScope.buildWeightData(block: WeightDataBuilder.() -> kotlin.Unit):
    WeightDataMap {
  val builder = WeightDataBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
