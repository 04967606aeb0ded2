/*
 * Creates a charity builder from the scope's adapters, runs the block on it and returns the built
 * map.
 */
@file:JvmName("CurrencyEarnedRewardCharityKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCurrencyEarnedRewardCharity(block:
    CurrencyEarnedRewardCharityBuilder.() -> Unit): CurrencyEarnedRewardCharityMap {
  val builder = CurrencyEarnedRewardCharityBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
