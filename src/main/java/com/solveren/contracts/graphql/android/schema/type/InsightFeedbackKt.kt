/*
 * Builds an OtherInsightFeedbackMap for a typename chosen by the caller.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherInsightFeedback(typename: String, block:
    OtherInsightFeedbackBuilder.() -> Unit): OtherInsightFeedbackMap {
  val builder = OtherInsightFeedbackBuilder(customScalarAdapters)
  builder.apply(block)
  // This is set after the block runs, so the typename argument replaces any __typename the block
  // assigned.
  builder.__typename = typename
  return builder.build()
}
