/*
 * Holds the DSL shortcut that creates, configures and builds a toast in one call.
 */
@file:JvmName("CurrencyEarnedCelebrationToastKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedCelebrationToast(block:
    CurrencyEarnedCelebrationToastBuilder.() -> Unit): CurrencyEarnedCelebrationToastMap {
  // The builder takes the scope's scalar adapters, then runs block on it before building.
  return CurrencyEarnedCelebrationToastBuilder(customScalarAdapters).apply(block).build()
}
