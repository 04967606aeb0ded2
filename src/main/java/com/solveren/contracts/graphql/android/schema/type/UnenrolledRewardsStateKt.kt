/*
 * DSL entry point that builds from the scope's adapters, applies the block and returns the map.
 */
@file:JvmName("UnenrolledRewardsStateKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUnenrolledRewardsState(block: UnenrolledRewardsStateBuilder.() -> Unit): UnenrolledRewardsStateMap = UnenrolledRewardsStateBuilder(this.customScalarAdapters).apply(block).build()
