/*
 * Builds map-backed test data for the ExampleMultipleChoiceQuiz GraphQL type. Each property reads
 * and writes its own key in the inherited __fields map, and build wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleMultipleChoiceQuizBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExampleMultipleChoiceQuizMap>(customScalarAdapters) {
  /**
   * Map delegation means that reading a property never set throws NoSuchElementException.
   */
  public var title: String by __fields

  public var description: String by __fields

  @property:Suppress("INAPPLICABLE_JVM_NAME")
  @get:JvmName("getOptions")
  public var options: List<String> by __fields

  /**
   * This runs before any caller's block, so the type name is always set.
   */
  init {
    this.__typename = "ExampleMultipleChoiceQuiz"
  }

  override fun build(): ExampleMultipleChoiceQuizMap = ExampleMultipleChoiceQuizMap(__fields = __fields)
}
