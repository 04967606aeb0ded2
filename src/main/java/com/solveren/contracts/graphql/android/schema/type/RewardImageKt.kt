/*
 * Runs the caller's block on a new RewardImageBuilder that uses this scope's scalar adapters, then
 * returns the built map.
 */
@file:JvmName("RewardImageKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRewardImage(block: RewardImageBuilder.() -> Unit): RewardImageMap {
    val builder = RewardImageBuilder(this.customScalarAdapters)
    builder.block()
    return builder.build()
}
