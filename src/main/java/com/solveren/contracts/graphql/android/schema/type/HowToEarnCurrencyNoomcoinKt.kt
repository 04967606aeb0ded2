/*
 * Creates a noomcoin builder with the scope's adapters, applies the caller's block, and returns
 * the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildHowToEarnCurrencyNoomcoin(block: HowToEarnCurrencyNoomcoinBuilder.() -> Unit): HowToEarnCurrencyNoomcoinMap {
  val builder = HowToEarnCurrencyNoomcoinBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
