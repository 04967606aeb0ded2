package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Information about a CSAT survey, with a rating and optional text feedback.
 */
public class CsatSurvey {
  public companion object : BuilderFactory<CsatSurveyBuilder> {
    /**
     * Name must match the __typename that CsatSurveyBuilder writes.
     */
    public val type: ObjectType = ObjectType.Builder("CsatSurvey").build()

    /**
     * Each call returns a new, independent builder.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CsatSurveyBuilder =
        CsatSurveyBuilder(customScalarAdapters)
  }
}
