package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildExampleMultipleChoiceQuiz(block: (ExampleMultipleChoiceQuizBuilder.() -> Unit)):
    ExampleMultipleChoiceQuizMap {
  val builder = ExampleMultipleChoiceQuizBuilder(this.customScalarAdapters)
  // Fields set in the block land in the returned map.
  block.invoke(builder)
  return builder.build()
}
