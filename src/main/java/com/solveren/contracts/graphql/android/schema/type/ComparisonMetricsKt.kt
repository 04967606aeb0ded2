/*
 * Builder-scope helper that runs a configuration block on a new ComparisonMetricsBuilder and
 * returns the map it builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun BuilderScope.buildComparisonMetrics(block: ComparisonMetricsBuilder.() -> Unit):
    ComparisonMetricsMap {
  // The contract lets the compiler treat vals assigned inside the block as definitely initialized
  // after the call.
  contract {
    callsInPlace(block, InvocationKind.EXACTLY_ONCE)
  }

  // The builder takes the scope's adapters, so any custom scalars are encoded the same way as the
  // rest of the scope.
  val builder = ComparisonMetricsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
