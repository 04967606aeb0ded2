/*
 * Builds an OtherTrackerAssignmentPayloadMap by running the caller's block on a new builder, then
 * stamping the given typename.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherTrackerAssignmentPayload(
  typename: String,
  crossinline block: OtherTrackerAssignmentPayloadBuilder.() -> Unit
): OtherTrackerAssignmentPayloadMap {
  val builder = OtherTrackerAssignmentPayloadBuilder(customScalarAdapters)
  block(builder)
  // Set after the block runs, so the typename argument overrides any value the block assigned.
  builder.__typename = typename
  return builder.build()
}
