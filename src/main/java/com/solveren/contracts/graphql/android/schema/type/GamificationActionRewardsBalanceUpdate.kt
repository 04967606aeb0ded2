/*
 * Holds the schema object type for GamificationActionRewardsBalanceUpdate; its companion is the
 * builder factory and creates a new builder with the given scalar adapters on each call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GamificationActionRewardsBalanceUpdate(
) {

  companion object : BuilderFactory<GamificationActionRewardsBalanceUpdateBuilder> {
    val type: ObjectType =
        ObjectType.Builder("GamificationActionRewardsBalanceUpdate").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GamificationActionRewardsBalanceUpdateBuilder =
        GamificationActionRewardsBalanceUpdateBuilder(customScalarAdapters)
  }
}
