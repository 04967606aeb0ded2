/*
 * Builds a CurrencyEarnedModalFlow value whose concrete typename the caller supplies.
 */
@file:JvmName("CurrencyEarnedModalFlowKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherCurrencyEarnedModalFlow(typename: String,
    block: OtherCurrencyEarnedModalFlowBuilder.() -> Unit): OtherCurrencyEarnedModalFlowMap {
  val builder = OtherCurrencyEarnedModalFlowBuilder(customScalarAdapters)
  builder.block()
  // This runs after block, so the typename passed in overrides any __typename the block set.
  builder.__typename = typename
  return builder.build()
}
