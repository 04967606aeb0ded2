/*
 * Builds an OtherCurrencyEarnedModalScreenMap from the block and stamps it with the caller's
 * typename.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherCurrencyEarnedModalScreen(typename: String,
    block: OtherCurrencyEarnedModalScreenBuilder.() -> Unit):
    OtherCurrencyEarnedModalScreenMap {
  val builder = OtherCurrencyEarnedModalScreenBuilder(customScalarAdapters)
    .apply(block)
  // Assigned after the block runs, so it overrides any __typename the block set.
  builder.__typename = typename
  return builder.build()
}
