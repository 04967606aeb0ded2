package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies block to a fresh builder using this scope's scalar adapters, then returns the built map.
 */
public fun BuilderScope.buildUpsellAdData(block: UpsellAdDataBuilder.() -> Unit): UpsellAdDataMap {
  val builder =  UpsellAdDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
