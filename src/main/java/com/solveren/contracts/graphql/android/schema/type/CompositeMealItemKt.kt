/*
 * Builder-scope helper that builds a CompositeMealItemMap. It creates a builder from the scope's
 * custom scalar adapters, applies the caller's block exactly once, and then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun BuilderScope.buildCompositeMealItem(block: CompositeMealItemBuilder.() -> Unit): CompositeMealItemMap {
  contract {
    callsInPlace(block, InvocationKind.EXACTLY_ONCE)
  }

  val builder = CompositeMealItemBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
