/*
 * Collects updated-balance fields in the inherited __fields map, and build wraps that map as a
 * GamificationActionRewardsBalanceUpdatedMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Represents Rewards balances that have been updated with GamificationActionRewardsBalanceUpdates
 */
public class GamificationActionRewardsBalanceUpdatedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GamificationActionRewardsBalanceUpdatedMap>(customScalarAdapters) {
  /**
   * Stored under the key "amountEarned". Reading it before it is set throws, because a map
   * delegate has no default.
   */
  public var amountEarned: Int by __fields

  public var balanceUpdatesPerReward: List<GamificationActionRewardsBalanceUpdateMap>? by __fields

  public override fun build(): GamificationActionRewardsBalanceUpdatedMap = GamificationActionRewardsBalanceUpdatedMap(__fields)

  init {
    // This runs at construction, so the typename is already set before any caller block runs.
    this.__typename = "GamificationActionRewardsBalanceUpdated"
  }
}
