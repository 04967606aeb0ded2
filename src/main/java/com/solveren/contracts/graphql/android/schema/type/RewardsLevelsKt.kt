/*
 * Creates a RewardsLevelsBuilder, applies the block, and returns the built map; the typename comes
 * from the builder's init.
 */
@file:JvmName("RewardsLevelsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildRewardsLevels(block: RewardsLevelsBuilder.() -> Unit): RewardsLevelsMap
    {
  val builder = RewardsLevelsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
