/*
 * Entry points for ExampleNullableItem test data. The companion gives generic Apollo code a
 * builder through BuilderFactory. buildExampleNullableItem makes a fresh builder, applies the
 * caller's block to it, then returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("NAME_SHADOWING")
public class ExampleNullableItem {
  public companion object : BuilderFactory<ExampleNullableItemBuilder> {
    /**
     * ObjectType descriptor naming the GraphQL type, with nothing else configured.
     */
    public val type: ObjectType = ObjectType.Builder("ExampleNullableItem").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExampleNullableItemBuilder =
        ExampleNullableItemBuilder(customScalarAdapters)
  }
}

public fun BuilderScope.buildExampleNullableItem(block: (ExampleNullableItemBuilder.() -> Unit)):
    ExampleNullableItemMap {
  // The new builder uses this scope's custom scalar adapters.
  val builder = ExampleNullableItemBuilder(this.customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
