/*
 * Runs the caller's block on a fresh BodyScanInfoBuilder and returns the map it builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBodyScanInfo(block: BodyScanInfoBuilder.() -> Unit): BodyScanInfoMap {
  val builder = BodyScanInfoBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
