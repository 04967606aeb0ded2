package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Hands this scope's custom scalar adapters to the builder, then returns the built map.
 */
inline fun BuilderScope.buildStreak(block: StreakBuilder.() -> Unit): StreakMap =
    StreakBuilder(customScalarAdapters).apply(block).build()
