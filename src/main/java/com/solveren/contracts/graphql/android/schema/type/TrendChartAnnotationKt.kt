/*
 * Provides the DSL entry point that creates a TrendChartAnnotationBuilder from the scope's scalar
 * adapters, runs the block on it and returns the built map.
 */
@file:JvmName("TrendChartAnnotationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun BuilderScope.buildTrendChartAnnotation(block: TrendChartAnnotationBuilder.() -> Unit): TrendChartAnnotationMap {
  // EXACTLY_ONCE lets callers initialise captured vals inside block.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return TrendChartAnnotationBuilder(customScalarAdapters).apply(block).build()
}
