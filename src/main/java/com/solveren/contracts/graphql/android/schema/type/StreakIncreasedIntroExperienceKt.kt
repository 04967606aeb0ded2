/*
 * Gives a DSL entry point: within a BuilderScope, the block configures a new intro builder, which
 * is then built into its map.
 */
@file:JvmName("StreakIncreasedIntroExperienceKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildStreakIncreasedIntroExperience(block:
    StreakIncreasedIntroExperienceBuilder.() -> Unit): StreakIncreasedIntroExperienceMap =
    StreakIncreasedIntroExperienceBuilder(customScalarAdapters).apply(block).build()
