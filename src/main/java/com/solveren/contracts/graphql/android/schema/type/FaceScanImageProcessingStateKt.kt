/*
 * Builds a map for the union whose concrete type name is chosen by the caller.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherFaceScanImageProcessingState(typename: String, block:
    (OtherFaceScanImageProcessingStateBuilder.() -> Unit)): OtherFaceScanImageProcessingStateMap =
    OtherFaceScanImageProcessingStateBuilder(customScalarAdapters).apply(block).apply {
  // This runs after the block, so the given typename overrides any typename set inside the block.
  __typename = typename
}.build()
