/*
 * Runs a caller block on a new progress builder that uses the scope's scalar adapters, then
 * returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCurrencyEarnedModalProgress(block:
    CurrencyEarnedModalProgressBuilder.() -> Unit): CurrencyEarnedModalProgressMap {
  val builder = CurrencyEarnedModalProgressBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
