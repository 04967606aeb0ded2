/*
 * Scoped builder entry point: creates a builder with the scope's scalar adapters, applies the
 * block, then returns the built map.
 */
@file:JvmName("LogMealsTrackerPayloadKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildLogMealsTrackerPayload(block: LogMealsTrackerPayloadBuilder.() -> Unit): LogMealsTrackerPayloadMap {
    val builder = LogMealsTrackerPayloadBuilder(customScalarAdapters = customScalarAdapters)
    // Only properties the block assigns end up in the result.
    builder.block()
    return builder.build()
}
