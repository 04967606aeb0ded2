/*
 * Adds a BuilderScope helper that builds a CurrencyEarnedModalIntro using the scope's scalar
 * adapters and returns the map once block has run.
 */
@file:JvmName("CurrencyEarnedModalIntroKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCurrencyEarnedModalIntro(block: CurrencyEarnedModalIntroBuilder.() -> Unit):
    CurrencyEarnedModalIntroMap {
  val builder = CurrencyEarnedModalIntroBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
