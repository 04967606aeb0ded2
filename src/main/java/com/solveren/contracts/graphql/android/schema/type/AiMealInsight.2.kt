package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block once on a fresh builder, then returns the built map.
 */
public inline fun BuilderScope.buildAiMealInsight(block: AiMealInsightBuilder.() -> Unit):
    AiMealInsightMap {
  val builder = AiMealInsightBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
