/*
 * Creates a builder from the scope's adapters, applies the block to it, then returns the built
 * map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGamificationActionRewardsBalanceUnchanged(block:
    GamificationActionRewardsBalanceUnchangedBuilder.() -> Unit):
    GamificationActionRewardsBalanceUnchangedMap {
  val builder = GamificationActionRewardsBalanceUnchangedBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
