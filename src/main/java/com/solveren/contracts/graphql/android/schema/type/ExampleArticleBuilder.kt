/*
 * Collects ExampleArticle fields in __fields, each property keyed by its own name, then wraps that
 * map in ExampleArticleMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ExampleArticleBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExampleArticleMap>(customScalarAdapters) {
  init {
    // Runs at construction, before any caller block, so a block can still overwrite it.
    __typename = "ExampleArticle"
  }

  public var title: String by __fields

  public var description: String by __fields

  public var body: String by __fields

  public override fun build(): ExampleArticleMap = ExampleArticleMap(__fields)
}
