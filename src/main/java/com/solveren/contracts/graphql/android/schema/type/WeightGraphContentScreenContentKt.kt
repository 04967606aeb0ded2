/*
 * Builds union content whose concrete type the caller names.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherWeightGraphContentScreenContent(typename: String, block:
    OtherWeightGraphContentScreenContentBuilder.() -> Unit):
    OtherWeightGraphContentScreenContentMap {
  val builder = OtherWeightGraphContentScreenContentBuilder(customScalarAdapters)
  builder.block()
  // This runs after the block, so the typename argument overrides any __typename the block
  // assigned.
  builder.__typename = typename
  return builder.build()
}
