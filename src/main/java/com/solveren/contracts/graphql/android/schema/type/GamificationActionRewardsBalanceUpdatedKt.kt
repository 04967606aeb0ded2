/*
 * Builds an updated-balance map inside a BuilderScope. It creates a builder with the scope's
 * scalar adapters, applies the caller's block to it, then returns build's result.
 */
@file:JvmName("GamificationActionRewardsBalanceUpdatedKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildGamificationActionRewardsBalanceUpdated(block: GamificationActionRewardsBalanceUpdatedBuilder.() -> Unit): GamificationActionRewardsBalanceUpdatedMap {
  val builder = GamificationActionRewardsBalanceUpdatedBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
