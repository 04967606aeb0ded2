/*
 * Holds the schema object type for GamificationActionRewardsBalanceUnchanged; its companion is the
 * builder factory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GamificationActionRewardsBalanceUnchanged(
) {

  companion object : BuilderFactory<GamificationActionRewardsBalanceUnchangedBuilder> {
    val type: ObjectType =
        ObjectType.Builder("GamificationActionRewardsBalanceUnchanged").build()

    /**
     * Each call returns a new builder with the given scalar adapters, so fields set on one builder
     * never reach another.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GamificationActionRewardsBalanceUnchangedBuilder =
        GamificationActionRewardsBalanceUnchangedBuilder(customScalarAdapters)
  }
}
