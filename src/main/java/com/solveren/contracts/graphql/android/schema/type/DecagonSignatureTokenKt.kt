/*
 * Creates a builder with the scope's scalar adapters, runs the caller's block on it to set fields,
 * then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDecagonSignatureToken(block: DecagonSignatureTokenBuilder.() -> kotlin.Unit): DecagonSignatureTokenMap {
  val builder = DecagonSignatureTokenBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
