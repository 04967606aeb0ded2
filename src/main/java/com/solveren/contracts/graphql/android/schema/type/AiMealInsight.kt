package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AiMealInsight {
  companion object : BuilderFactory<AiMealInsightBuilder> {
    /**
     * The ObjectType carries only the name; no fields or interfaces are registered on it.
     */
    val type: ObjectType = ObjectType.Builder("AiMealInsight").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AiMealInsightBuilder =
        AiMealInsightBuilder(customScalarAdapters)
  }
}
