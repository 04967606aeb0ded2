/*
 * Creates a modal builder with the scope's custom scalar adapters, applies block, and returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCurrencyEarnedCelebrationModal(crossinline
    block: CurrencyEarnedCelebrationModalBuilder.() -> Unit): CurrencyEarnedCelebrationModalMap =
    CurrencyEarnedCelebrationModalBuilder(customScalarAdapters).apply(block = block).build()
