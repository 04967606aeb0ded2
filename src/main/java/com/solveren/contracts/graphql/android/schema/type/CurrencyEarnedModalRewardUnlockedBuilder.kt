/*
 * Collects fields for a CurrencyEarnedModalRewardUnlocked object in the inherited __fields map,
 * and build wraps that same map as a CurrencyEarnedModalRewardUnlockedMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class CurrencyEarnedModalRewardUnlockedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedModalRewardUnlockedMap>(customScalarAdapters) {
  public var unlockedReward: CurrencyEarnedRewardMap by __fields

  public var nextReward: CurrencyEarnedRewardMap? by __fields

  init {
    // Set at construction so that built maps carry this typename unless a caller reassigns it.
    __typename = "CurrencyEarnedModalRewardUnlocked"
  }

  override fun build(): CurrencyEarnedModalRewardUnlockedMap = CurrencyEarnedModalRewardUnlockedMap(__fields)
}
