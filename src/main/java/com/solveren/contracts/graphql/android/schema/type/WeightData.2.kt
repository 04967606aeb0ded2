package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * block runs on the builder before build(), so everything it sets ends up in the map.
 */
public inline fun BuilderScope.buildWeightData(block: WeightDataBuilder.() -> kotlin.Unit):
    WeightDataMap {
  val builder = WeightDataBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
