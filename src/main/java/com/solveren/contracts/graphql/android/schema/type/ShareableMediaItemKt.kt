/*
 * Builds a union member map in a builder scope with a typename chosen by the caller.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherShareableMediaItem(typename: String,
    block: (OtherShareableMediaItemBuilder) -> Unit): OtherShareableMediaItemMap {
  val builder = OtherShareableMediaItemBuilder(customScalarAdapters)
  block(builder)
  // Set after the block runs, so it overrides any typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
