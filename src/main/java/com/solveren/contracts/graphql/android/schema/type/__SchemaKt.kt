/*
 * Runs the caller's block on a new __SchemaBuilder that uses the scope's adapters, then returns
 * the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.build__Schema(block: __SchemaBuilder.() -> Unit): __SchemaMap {
  val builder = __SchemaBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
