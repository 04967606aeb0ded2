/*
 * Builds a flow-type union value whose concrete typename the caller names.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherCurrencyEarnedCelebrationFlowType(`typename`: String,
    crossinline block: OtherCurrencyEarnedCelebrationFlowTypeBuilder.() -> Unit):
    OtherCurrencyEarnedCelebrationFlowTypeMap =
    OtherCurrencyEarnedCelebrationFlowTypeBuilder(customScalarAdapters).apply(block = block).apply {
      // Applied after block, so typename overrides any __typename set inside block.
      __typename = typename }.build()
