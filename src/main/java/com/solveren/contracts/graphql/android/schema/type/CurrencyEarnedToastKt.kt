/*
 * Builds a CurrencyEarnedToastMap by running the block on a fresh builder created with the scope's
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedToast(block: CurrencyEarnedToastBuilder.() ->
    Unit): CurrencyEarnedToastMap {
  val builder = CurrencyEarnedToastBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
