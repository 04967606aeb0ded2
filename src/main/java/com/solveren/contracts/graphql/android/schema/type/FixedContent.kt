/*
 * Entry point for building FixedContent objects. The companion names the GraphQL object type and,
 * as a BuilderFactory, hands out builders.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FixedContent {
  public companion object : BuilderFactory<FixedContentBuilder> {
    public val type: ObjectType = ObjectType.Builder("FixedContent").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FixedContentBuilder = FixedContentBuilder(customScalarAdapters)
  }
}
