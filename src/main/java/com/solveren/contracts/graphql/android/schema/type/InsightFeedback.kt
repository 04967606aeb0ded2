/*
 * Describes the InsightFeedback interface type: the companion holds its InterfaceType descriptor
 * and, acting as a BuilderFactory, returns an OtherInsightFeedbackBuilder bound to the given
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class InsightFeedback {
  public companion object : BuilderFactory<OtherInsightFeedbackBuilder> {
    public val type: InterfaceType = InterfaceType.Builder("InsightFeedback").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherInsightFeedbackBuilder = OtherInsightFeedbackBuilder(customScalarAdapters)
  }
}
