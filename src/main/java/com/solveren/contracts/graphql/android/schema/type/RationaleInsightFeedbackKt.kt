/*
 * Builds a rationale feedback map in one call: it creates a builder from the scope's adapters,
 * runs the block, then builds.
 */
@file:JvmName("RationaleInsightFeedbackKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildRationaleInsightFeedback(block:
    RationaleInsightFeedbackBuilder.() -> Unit): RationaleInsightFeedbackMap {
  val builder = RationaleInsightFeedbackBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
