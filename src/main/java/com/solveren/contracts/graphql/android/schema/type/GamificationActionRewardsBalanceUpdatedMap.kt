package com.solveren.contracts.graphql.android.schema.type

/**
 * Represents Rewards balances that have been updated with GamificationActionRewardsBalanceUpdates
 */
class GamificationActionRewardsBalanceUpdatedMap(
  __fields: Map<String, Any?>
) : GamificationActionRewardsResultMap,
    Map<String, Any?> by __fields
