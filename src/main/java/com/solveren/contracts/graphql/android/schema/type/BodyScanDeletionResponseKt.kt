/*
 * Creates a builder from the scope's scalar adapters, runs the caller's block on it, and returns
 * the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBodyScanDeletionResponse(
  block: BodyScanDeletionResponseBuilder.() -> Unit
): BodyScanDeletionResponseMap {
  val builder = BodyScanDeletionResponseBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
