/*
 * Runs the block on a fresh builder that uses the scope's custom scalar adapters, then returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedModalRewardUnlocked(block:
    CurrencyEarnedModalRewardUnlockedBuilder.() -> Unit):
    CurrencyEarnedModalRewardUnlockedMap {
  val builder = CurrencyEarnedModalRewardUnlockedBuilder(customScalarAdapters)
    .apply(block)
  return builder.build()
}
