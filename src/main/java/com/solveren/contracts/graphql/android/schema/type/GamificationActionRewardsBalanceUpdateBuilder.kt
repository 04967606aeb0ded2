/*
 * Gathers reason and amountEarned into the shared field map, with the typename preset, and wraps
 * that map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.GamificationActionRewardsBalanceUpdateReason_ResponseAdapter

class GamificationActionRewardsBalanceUpdateBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<GamificationActionRewardsBalanceUpdateMap>(customScalarAdapters) {
  /**
   * The enum is stored through its response adapter, not as the raw value.
   */
  var reason: GamificationActionRewardsBalanceUpdateReason by
      BuilderProperty(GamificationActionRewardsBalanceUpdateReason_ResponseAdapter)

  /**
   * Stored under the key amountEarned; reading it before it is set throws, because map delegation
   * needs the key to exist.
   */
  var amountEarned: Int by __fields

  override fun build(): GamificationActionRewardsBalanceUpdateMap =
      GamificationActionRewardsBalanceUpdateMap(__fields)

  init {
    __typename = "GamificationActionRewardsBalanceUpdate"
  }
}
