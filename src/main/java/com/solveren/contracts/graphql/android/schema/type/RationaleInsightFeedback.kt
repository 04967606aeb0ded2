/*
 * Describes the RationaleInsightFeedback schema object and gives out builders for it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class RationaleInsightFeedback {
  public companion object : BuilderFactory<RationaleInsightFeedbackBuilder> {
    /**
     * Lists InsightFeedback as an implemented interface, so this type can stand where that
     * interface is expected.
     */
    public val type: ObjectType = ObjectType.Builder("RationaleInsightFeedback").interfaces(listOf(
        InsightFeedback.type)
    ).build()

    /**
     * Each call returns a fresh builder bound to the supplied scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RationaleInsightFeedbackBuilder = RationaleInsightFeedbackBuilder(customScalarAdapters)
  }
}
