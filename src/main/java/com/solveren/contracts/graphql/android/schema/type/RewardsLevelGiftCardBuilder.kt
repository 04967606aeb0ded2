/*
 * Collects gift card fields, a MoneyMap value and a redeem URL, in __fields and wraps them as a
 * RewardsLevelGiftCardMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class RewardsLevelGiftCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RewardsLevelGiftCardMap>(customScalarAdapters) {
  var value: MoneyMap by __fields

  var redeemWebViewUrl: String by __fields

  override fun build(): RewardsLevelGiftCardMap = RewardsLevelGiftCardMap(__fields)

  /**
   * Set at construction so built maps carry the typename by default.
   */
  init {
    __typename = "RewardsLevelGiftCard"
  }
}
