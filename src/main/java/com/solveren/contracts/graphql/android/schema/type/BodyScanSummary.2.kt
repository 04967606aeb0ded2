package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a fresh builder, then returns its build() result.
 */
inline fun BuilderScope.buildBodyScanSummary(block: BodyScanSummaryBuilder.() -> Unit):
    BodyScanSummaryMap {
  val builder = BodyScanSummaryBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
