/*
 * Builds a CurrencyEarnedRewardMap by applying the block to a new builder that uses the scope's
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedReward(block: CurrencyEarnedRewardBuilder.() ->
    Unit): CurrencyEarnedRewardMap {
  val builder = CurrencyEarnedRewardBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
