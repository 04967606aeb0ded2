/*
 * Creates a WeightGraphContentBuilder, runs the caller's block on it, and returns the built
 * content map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWeightGraphContent(block: WeightGraphContentBuilder.() ->
    Unit): WeightGraphContentMap {
  val builder = WeightGraphContentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
