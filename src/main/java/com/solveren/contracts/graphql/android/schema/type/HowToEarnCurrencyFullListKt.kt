/*
 * Gives a BuilderScope a block-style way to produce a HowToEarnCurrencyFullListMap using the
 * scope's own scalar adapters. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("HowToEarnCurrencyFullListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun BuilderScope.buildHowToEarnCurrencyFullList(block: HowToEarnCurrencyFullListBuilder.() -> Unit):
    HowToEarnCurrencyFullListMap {
  // Tells the compiler the block runs exactly once, so vals assigned inside it count as
  // initialised.
  contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
  // Creates the builder, applies the caller's block to it, then builds the map.
  return HowToEarnCurrencyFullListBuilder(customScalarAdapters).apply(block).build()
}
