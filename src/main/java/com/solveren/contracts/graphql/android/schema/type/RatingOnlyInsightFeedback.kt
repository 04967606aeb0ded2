/*
 * Declares the RatingOnlyInsightFeedback object type as an implementer of the InsightFeedback
 * interface, with two ways to build one: the companion as a builder factory, and
 * buildRatingOnlyInsightFeedback, which applies a block to a fresh builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class RatingOnlyInsightFeedback {
  companion object : BuilderFactory<RatingOnlyInsightFeedbackBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RatingOnlyInsightFeedbackBuilder = RatingOnlyInsightFeedbackBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("RatingOnlyInsightFeedback")
      .interfaces(listOf(
        InsightFeedback.type
      ))
      .build()
  }
}

/**
 * Same path as buildQuery: builder from the scope's adapters, block applied, then build().
 */
inline fun BuilderScope.buildRatingOnlyInsightFeedback(block: RatingOnlyInsightFeedbackBuilder.() -> Unit): RatingOnlyInsightFeedbackMap = RatingOnlyInsightFeedbackBuilder(customScalarAdapters).apply(block).build()
