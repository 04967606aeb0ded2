/*
 * Builds a balance update map: a new builder using the scope's adapters runs the block, then
 * builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGamificationActionRewardsBalanceUpdate(block:
    GamificationActionRewardsBalanceUpdateBuilder.() -> Unit):
    GamificationActionRewardsBalanceUpdateMap {
  val builder = GamificationActionRewardsBalanceUpdateBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
