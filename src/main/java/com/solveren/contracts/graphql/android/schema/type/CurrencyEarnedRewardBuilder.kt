/*
 * Collects reward fields in the inherited field map and wraps that map as the built result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CurrencyEarnedRewardBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CurrencyEarnedRewardMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the __fields entry of its own name, and reading one never set
   * throws.
   */
  var type: CurrencyEarnedRewardTypeMap by __fields

  var amount: Int by __fields

  var image: RewardImageMap by __fields

  init {
    // Preset so that a built reward carries its type name even when the caller assigns nothing.
    __typename = "CurrencyEarnedReward"
  }

  override fun build(): CurrencyEarnedRewardMap = CurrencyEarnedRewardMap(__fields)
}
