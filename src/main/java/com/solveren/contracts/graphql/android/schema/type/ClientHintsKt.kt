/*
 * Builds a ClientHintsMap within a BuilderScope by running the block on a new builder before
 * building.
 */
@file:JvmName("ClientHintsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildClientHints(block: ClientHintsBuilder.() -> Unit): ClientHintsMap {
  val builder = ClientHintsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
