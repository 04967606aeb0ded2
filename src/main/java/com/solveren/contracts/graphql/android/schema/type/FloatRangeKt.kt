package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies the block to a fresh builder that shares the scope's adapters, then returns the built
 * map.
 */
public fun BuilderScope.buildFloatRange(block: FloatRangeBuilder.() -> Unit): FloatRangeMap {
    val builder = FloatRangeBuilder(customScalarAdapters)
    return builder.apply(block).build()
}
