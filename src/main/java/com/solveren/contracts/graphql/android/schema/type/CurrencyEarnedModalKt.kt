/*
 * Configures a new CurrencyEarnedModalBuilder with the scope's scalar adapters through a caller
 * block and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCurrencyEarnedModal(block: CurrencyEarnedModalBuilder.() -> Unit):
    CurrencyEarnedModalMap {
  val builder = CurrencyEarnedModalBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
