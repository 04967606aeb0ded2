/*
 * Creates a WeightGraphContentScreenBuilder, runs the caller's block on it, and returns the built
 * screen map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildWeightGraphContentScreen(block: WeightGraphContentScreenBuilder.() ->
    Unit): WeightGraphContentScreenMap {
  val builder = WeightGraphContentScreenBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
