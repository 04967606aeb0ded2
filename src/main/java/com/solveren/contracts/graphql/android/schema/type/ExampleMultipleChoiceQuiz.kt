package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExampleMultipleChoiceQuiz {
  public companion object : BuilderFactory<ExampleMultipleChoiceQuizBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExampleMultipleChoiceQuizBuilder = ExampleMultipleChoiceQuizBuilder(customScalarAdapters)

    /**
     * Declares the same interface as ExampleArticle, so either can fill an ExampleInterfaceContent
     * position.
     */
    public val type: ObjectType = ObjectType.Builder("ExampleMultipleChoiceQuiz")
      .interfaces(listOf(ExampleInterfaceContent.type)).build()
  }
}
