package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Entry point for building Tool test objects through its companion factory.
 */
public class Tool {
  public companion object : BuilderFactory<ToolBuilder> {
    public val type: ObjectType = ObjectType.Builder("Tool")
        .build()

    /**
     * Every call returns a fresh builder sharing the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ToolBuilder =
        ToolBuilder(customScalarAdapters)
  }
}
