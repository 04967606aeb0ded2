/*
 * Creates a builder with the scope's adapters, applies the caller's block, then builds the map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildLocalDateTimeRange(block:
    LocalDateTimeRangeBuilder.() -> Unit): LocalDateTimeRangeMap =
    LocalDateTimeRangeBuilder(customScalarAdapters).apply(block).build()
