/*
 * DSL helper that creates, configures and builds a CurrencyEarnedEvent in a single expression.
 */
@file:JvmName("CurrencyEarnedEventKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedEvent(block: CurrencyEarnedEventBuilder.() ->
    Unit): CurrencyEarnedEventMap {
  // The block runs before build(), so unset properties are simply left out of the resulting map.
  return CurrencyEarnedEventBuilder(customScalarAdapters).apply(block).build()
}
