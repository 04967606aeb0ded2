/*
 * DSL entry point: creates a tracker-state builder with the scope's scalar adapters, runs the
 * caller's block on it, then builds the map.
 */
@file:JvmName("BodyScanTrackerStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBodyScanTrackerState(block: BodyScanTrackerStateBuilder.() ->
    Unit): BodyScanTrackerStateMap {
  val builder = BodyScanTrackerStateBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
