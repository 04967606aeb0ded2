/*
 * Gives Kotlin callers a one-call DSL for building a response. It creates a builder with the
 * scope's adapters, runs the block on it and returns the built map.
 */
@file:JvmName("MarkStandaloneContentConsumedResponseKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildMarkStandaloneContentConsumedResponse(block:
    MarkStandaloneContentConsumedResponseBuilder.() -> Unit): MarkStandaloneContentConsumedResponseMap {
  return MarkStandaloneContentConsumedResponseBuilder(customScalarAdapters).apply(block).build()
}
