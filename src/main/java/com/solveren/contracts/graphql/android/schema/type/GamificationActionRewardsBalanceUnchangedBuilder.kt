/*
 * Collects fields for this object in the shared field map and wraps that map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class GamificationActionRewardsBalanceUnchangedBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<GamificationActionRewardsBalanceUnchangedMap>(customScalarAdapters) {
  var dummy: Boolean? by __fields

  override fun build(): GamificationActionRewardsBalanceUnchangedMap =
      GamificationActionRewardsBalanceUnchangedMap(__fields)

  init {
    // Set at construction, so every built map carries its __typename even when the block sets
    // nothing.
    __typename = "GamificationActionRewardsBalanceUnchanged"
  }
}
