/*
 * Gives a DSL entry point: inside a BuilderScope, the block configures a new builder, which then
 * builds the celebration map.
 */
@file:JvmName("StreakIncreasedCelebrationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildStreakIncreasedCelebration(block: StreakIncreasedCelebrationBuilder.() -> Unit):
    StreakIncreasedCelebrationMap = StreakIncreasedCelebrationBuilder(customScalarAdapters).apply(block).build()
