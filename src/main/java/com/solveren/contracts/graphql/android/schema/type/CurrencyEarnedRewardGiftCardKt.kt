/*
 * Lets a builder scope create a gift-card reward map by running the block on a fresh builder and
 * then building it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedRewardGiftCard(block:
    CurrencyEarnedRewardGiftCardBuilder.() -> Unit): CurrencyEarnedRewardGiftCardMap {
  val builder = CurrencyEarnedRewardGiftCardBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
