/*
 * Creates a RewardsBuilder from this scope's scalar adapters, applies the caller's block, and
 * returns the RewardsMap.
 */
@file:JvmName("RewardsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRewards(block: RewardsBuilder.() -> Unit): RewardsMap {
    val builder = RewardsBuilder(this.customScalarAdapters)
    builder.block()
    return builder.build()
}
