/*
 * Describes the ExampleArticle object type: the companion creates ExampleArticleBuilder instances
 * bound to given scalar adapters and exposes an ObjectType that lists ExampleInterfaceContent.type
 * as its one interface.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ExampleArticle {
  public companion object : BuilderFactory<ExampleArticleBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExampleArticleBuilder = ExampleArticleBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("ExampleArticle")
      .interfaces(listOf(ExampleInterfaceContent.type)).build()
  }
}
