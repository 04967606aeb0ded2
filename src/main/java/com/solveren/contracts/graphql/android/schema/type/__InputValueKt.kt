/*
 * Builds an __InputValueMap by running the caller's block on a fresh builder that uses the scope's
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.build__InputValue(block: __InputValueBuilder.() -> Unit): __InputValueMap {
  val builder = __InputValueBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
