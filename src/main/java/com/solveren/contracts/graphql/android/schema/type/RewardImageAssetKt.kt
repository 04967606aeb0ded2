/*
 * Inside a builder scope, creates a builder with the scope's scalar adapters, runs the block on
 * it, then returns the built map.
 */
@file:JvmName("RewardImageAssetKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRewardImageAsset(block: RewardImageAssetBuilder.() -> Unit): RewardImageAssetMap = RewardImageAssetBuilder(customScalarAdapters).apply(block).build()
