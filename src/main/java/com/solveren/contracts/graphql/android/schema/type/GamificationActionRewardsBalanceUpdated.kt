/*
 * Schema object type for updated rewards balances. Its companion acts as a builder factory:
 * newBuilder hands the given scalar adapters to a fresh builder, and type holds the GraphQL object
 * type under this name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Represents Rewards balances that have been updated with GamificationActionRewardsBalanceUpdates
 */
public class GamificationActionRewardsBalanceUpdated {
  public companion object : BuilderFactory<GamificationActionRewardsBalanceUpdatedBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GamificationActionRewardsBalanceUpdatedBuilder = GamificationActionRewardsBalanceUpdatedBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("GamificationActionRewardsBalanceUpdated").build()
  }
}
