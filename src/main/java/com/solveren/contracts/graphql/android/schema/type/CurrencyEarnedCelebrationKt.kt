/*
 * Creates a builder with the scope's custom scalar adapters, runs block on it and returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedCelebration(crossinline
    block: CurrencyEarnedCelebrationBuilder.() -> Unit): CurrencyEarnedCelebrationMap =
    CurrencyEarnedCelebrationBuilder(customScalarAdapters).apply(block = block).build()
