/*
 * Builds an EarnCurrencyMethodMap in one call: new builder with the scope's adapters, apply block,
 * then build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEarnCurrencyMethod(crossinline block: EarnCurrencyMethodBuilder.() -> Unit): EarnCurrencyMethodMap =
    EarnCurrencyMethodBuilder(customScalarAdapters).apply(block).build()
