/*
 * Describes the AiInsight GraphQL object type and hands out AiInsightBuilder instances bound to
 * the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AiInsight {
  companion object : BuilderFactory<AiInsightBuilder> {
    /**
     * Built once, when the companion object is first initialized.
     */
    val type: ObjectType = ObjectType.Builder("AiInsight").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AiInsightBuilder =
        AiInsightBuilder(customScalarAdapters)
  }
}
