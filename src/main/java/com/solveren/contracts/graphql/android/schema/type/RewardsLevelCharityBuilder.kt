/*
 * Collects RewardsLevelCharity fields in the inherited __fields map and wraps that map as a
 * RewardsLevelCharityMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RewardsLevelCharityBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RewardsLevelCharityMap>(customScalarAdapters) {
  /**
   * Stored under the key redeemWebViewUrl in __fields.
   */
  var redeemWebViewUrl: String by __fields

  override fun build(): RewardsLevelCharityMap = RewardsLevelCharityMap(__fields)

  init {
    // Set at construction so built maps carry the typename by default.
    __typename = "RewardsLevelCharity"
  }
}
