/*
 * Describes the ExampleMultipleChoiceQuiz object type, which implements ExampleInterfaceContent,
 * and adds a BuilderScope function that creates its builder with the scope's scalar adapters, runs
 * the caller's block on it, then builds the result map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class ExampleMultipleChoiceQuiz {
  public companion object : BuilderFactory<ExampleMultipleChoiceQuizBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExampleMultipleChoiceQuizBuilder = ExampleMultipleChoiceQuizBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("ExampleMultipleChoiceQuiz")
      .interfaces(listOf(ExampleInterfaceContent.type)).build()
  }
}

public fun BuilderScope.buildExampleMultipleChoiceQuiz(block: (ExampleMultipleChoiceQuizBuilder.() -> Unit)):
    ExampleMultipleChoiceQuizMap {
  val builder = ExampleMultipleChoiceQuizBuilder(this.customScalarAdapters)
  // The block runs on the builder before build, so any fields it sets reach the returned map.
  block.invoke(builder)
  return builder.build()
}
