/*
 * Builds an Other reward-type map under a typename the caller chooses.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherCurrencyEarnedRewardType(typename: String, block:
    OtherCurrencyEarnedRewardTypeBuilder.() -> Unit): OtherCurrencyEarnedRewardTypeMap {
  val builder = OtherCurrencyEarnedRewardTypeBuilder(this.customScalarAdapters)
  builder.block()
  // This is assigned after the block runs, so it overrides any typename set inside the block.
  builder.__typename = typename
  return builder.build()
}
