@file:JvmName("PortionKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Represents an object containing details about a portion.
 */
inline fun BuilderScope.buildPortion(block: PortionBuilder.() -> Unit): PortionMap {
  // Shares the scope's customScalarAdapters; block runs after __typename is already set.
  val builder = PortionBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
