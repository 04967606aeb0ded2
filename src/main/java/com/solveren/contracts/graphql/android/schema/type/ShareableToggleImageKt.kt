/*
 * Builds a ShareableToggleImageMap in a builder scope: a fresh builder is filled by the block,
 * then built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildShareableToggleImage(block: (ShareableToggleImageBuilder) -> Unit):
    ShareableToggleImageMap {
  val builder = ShareableToggleImageBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
