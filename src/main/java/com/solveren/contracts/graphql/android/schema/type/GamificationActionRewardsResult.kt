/*
 * Declares the rewards result union and the factory that makes builders for members it does not
 * list.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GamificationActionRewardsResult {
  companion object : BuilderFactory<OtherGamificationActionRewardsResultBuilder> {
    /**
     * Only these three object types belong to the union; a new result kind must also be listed
     * here.
     */
    val type: UnionType = UnionType("GamificationActionRewardsResult",
        GamificationActionRewardsBalanceUpdated.type,
        GamificationActionRewardsBalanceUnchanged.type,
        GamificationActionRewardsFailure.type)

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGamificationActionRewardsResultBuilder =
        OtherGamificationActionRewardsResultBuilder(customScalarAdapters)
  }
}
