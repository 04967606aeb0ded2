/*
 * Describes the AiMealInsight GraphQL object type, with a builder factory and buildAiMealInsight,
 * which configures a new builder through a block and returns its map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class AiMealInsight {
  companion object : BuilderFactory<AiMealInsightBuilder> {
    val type: ObjectType = ObjectType.Builder("AiMealInsight").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AiMealInsightBuilder =
        AiMealInsightBuilder(customScalarAdapters)
  }
}

/**
 * Equivalent to the apply-based helpers: create builder, run block, build.
 */
public inline fun BuilderScope.buildAiMealInsight(block: AiMealInsightBuilder.() -> Unit):
    AiMealInsightMap {
  val builder = AiMealInsightBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
