/*
 * Builds a segmentation map within a builder scope, using the scope's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildProgramFoundationUserSegmentation(block: ProgramFoundationUserSegmentationBuilder.() -> Unit): ProgramFoundationUserSegmentationMap {
  val builder = ProgramFoundationUserSegmentationBuilder(customScalarAdapters)
  // The block must run before build(), because build() wraps whatever fields the block has set.
  builder.block()
  return builder.build()
}
